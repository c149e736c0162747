/*
 * Holds one public static integer id for the loading animation resource, 0x7f040000.
 */
package com.galratro.core;

public final class anim
{
    public static int zk_loading_anim = 0x7f040000;
}

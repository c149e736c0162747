/*
 * Declares an empty holder class that defines no attribute ids at all.
 */
package com.galratro.core;

public final class attr
{
}

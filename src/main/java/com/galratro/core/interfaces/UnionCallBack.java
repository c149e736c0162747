package com.galratro.core.interfaces;

/**
 * 本文件描述:通用回调
 *
 * @param <T> 成功时返回的数据类型
 */
public interface UnionCallBack<T> {
    /**
     * 成功
     *
     * @param t t
     */
    void onSuccess(T t);

    /**
     * 失败
     *
     * @param message String
     */
    void onFailure(String message);


}

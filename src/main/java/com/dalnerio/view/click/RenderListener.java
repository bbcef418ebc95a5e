/*
 * Declares two callbacks that take no arguments and return nothing; implementers receive them.
 */
package com.dalnerio.view.click;

public interface RenderListener {
    void onRenderFailed();

    void onRenderFallback();
}

package com.norlatec.jx.base

/**
 * This log tag is private at top level, so only this file can see it.
 */
private const val TAG = "KSFragmentNavigator"

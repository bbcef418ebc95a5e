package com.icbc.ndf.jft.utils;

/** Receiver of a signing outcome; PayUtils only holds one (no member is used). */
public abstract class SignResultCallBack {
}

package com.icbc.ndf.jft.utils;

/** Receiver of an e-charge outcome; PayUtils only holds one (no member is used). */
public abstract class EChargeResultCallBack {
}

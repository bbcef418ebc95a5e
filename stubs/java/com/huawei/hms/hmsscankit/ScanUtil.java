// Stand-in for the Huawei HMS ScanKit utility com.huawei.hms.hmsscankit.ScanUtil: decodes a barcode from a
// bitmap with zxing core; an empty array when none is found.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Decodes at most one code from the bitmap's pixels with zxing, using TRY_HARDER and only QR when
 * the options ask for QR alone (null options allow any format); finding none gives an empty array.
 */
public class ScanUtil {

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (options != null && options.qrCodeOnly()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        }
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new HmsScan[]{new HmsScan(new MultiFormatReader().decode(image, hints).getText())};
        } catch (NotFoundException e) {
            return new HmsScan[0];
        }
    }
}

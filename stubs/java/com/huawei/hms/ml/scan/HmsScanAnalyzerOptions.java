// Stand-in for the Huawei HMS ScanKit decode options com.huawei.hms.ml.scan.HmsScanAnalyzerOptions: which
// barcode types to look for (QRCODE_SCAN_TYPE alone: QR codes only; otherwise every type zxing reads).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public final int[] scanTypes;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int[] scanTypes, boolean photoMode) {
        this.scanTypes = scanTypes;
        this.photoMode = photoMode;
    }

    /** True when only QR codes are wanted. */
    public boolean qrCodeOnly() {
        for (int type : scanTypes) {
            if (type != HmsScan.QRCODE_SCAN_TYPE) {
                return false;
            }
        }
        return true;
    }

    public static class Creator {
        private int[] scanTypes = {HmsScan.ALL_SCAN_TYPE};
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... otherTypes) {
            scanTypes = new int[otherTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(otherTypes, 0, scanTypes, 1, otherTypes.length);
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes, photoMode);
        }
    }
}

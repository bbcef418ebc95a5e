/*
 * Plain holder for parsed mock switches, with a header flag, a data flag and a log flag, each in
 * its own nested class. Only the mock data has a getter, so callers read the ad switch as
 * getMockData().isAd().
 */
package com.dalnerio.biz.bean;

/**
 * Mock switches read from the debug asset junionmock.json.
 */
public class MockBean {
    private Header header;
    private MockData mockData;
    private MockLog log;

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setMockData(MockData mockData) {
        this.mockData = mockData;
    }

    public MockData getMockData() {
        return mockData;
    }

    public void setLog(MockLog log) {
        this.log = log;
    }

    public static class Header {
        private boolean xTmSt;

        public void setxTmSt(boolean xTmSt) {
            this.xTmSt = xTmSt;
        }
    }

    /**
     * Its ad flag stays false until setAd is called.
     */
    public static class MockData {
        private boolean ad;

        public void setAd(boolean ad) {
            this.ad = ad;
        }

        public boolean isAd() {
            return ad;
        }
    }

    public static class MockLog {
        private boolean showImportantLog;

        public void setShowImportantLog(boolean showImportantLog) {
            this.showImportantLog = showImportantLog;
        }
    }
}

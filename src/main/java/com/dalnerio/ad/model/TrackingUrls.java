/*
 * Keeps one list of report URLs per ad event and rewrites a price macro in them when they are
 * read. Lists and the price are stored by a builder and a setter, then each getter passes its list
 * through replaceBidPriceMacro, which swaps __ADS_BID_PRICE__ for the encrypted, URL-encoded
 * bidWinSecondPrice. The rewrite changes the stored list in place, so the price must be set before
 * the first getter call, and what one getter writes is what every later call sees.
 */
package com.dalnerio.ad.model;

import com.dalnerio.crypto.AesUtil;

import java.net.URLEncoder;
import java.util.List;

public class TrackingUrls {
    /**
     * Each list holds the report URLs for one event; entries may carry the __ADS_BID_PRICE__ macro
     * that the matching getter fills in.
     */
    private List<String> displays;
    private List<String> clicks;
    private List<String> deepLinks;
    private List<String> deepLinkStarts;
    private List<String> downloadStarts;
    private List<String> downloadEnds;
    private List<String> installStarts;
    private List<String> installEnds;
    private List<String> opens;

    private List<String> videoLoadeds;
    private List<String> videoErrors;
    private List<String> videoStarts;
    private List<String> videoQuarters;
    private List<String> videoMiddles;
    private List<String> videoThirdQuarters;
    private List<String> videoEnds;

    private List<String> videoPauses;
    private List<String> videoResumes;
    private List<String> videoSkips;
    private List<String> videoMutes;
    private List<String> videoUnmutes;
    private List<String> videoReplays;

    /**
     * 跳转微信
     */
    private List<String> wechatOpens;

    /**
     * 激励视频奖励成功
     */
    private List<String> rewardSuccesses;

    /**
     * appstore跳转
     */
    private List<String> appStoreOpens;

    private List<String> videoCloses;
    private List<String> videoFullScreens;
    private List<String> videoExitFullScreens;

    /**
     * ads bid 竞胜信息
     */
    private int bidWinSecondPrice;

    /**
     * Each getter returns the stored list itself after replaceBidPriceMacro, so the first call
     * writes the price into it and later calls find no macro left to replace.
     */
    public List<String> getDisplays() {
        return replaceBidPriceMacro(displays);
    }

    public List<String> getClicks() {
        return replaceBidPriceMacro(clicks);
    }

    public List<String> getDeepLinks() {
        return replaceBidPriceMacro(deepLinks);
    }

    public List<String> getDeepLinkStarts() {
        return replaceBidPriceMacro(deepLinkStarts);
    }

    public List<String> getDownloadStarts() {
        return replaceBidPriceMacro(downloadStarts);
    }

    public List<String> getDownloadEnds() {
        return replaceBidPriceMacro(downloadEnds);
    }

    public List<String> getInstallStarts() {
        return replaceBidPriceMacro(installStarts);
    }

    public List<String> getInstallEnds() {
        return replaceBidPriceMacro(installEnds);
    }

    public List<String> getOpens() {
        return replaceBidPriceMacro(opens);
    }

    public List<String> getVideoLoadeds() {
        return replaceBidPriceMacro(videoLoadeds);
    }

    public List<String> getVideoErrors() {
        return replaceBidPriceMacro(videoErrors);
    }

    public List<String> getVideoStarts() {
        return replaceBidPriceMacro(videoStarts);
    }

    public List<String> getVideoQuarters() {
        return replaceBidPriceMacro(videoQuarters);
    }

    public List<String> getVideoMiddles() {
        return replaceBidPriceMacro(videoMiddles);
    }

    public List<String> getVideoThirdQuarters() {
        return replaceBidPriceMacro(videoThirdQuarters);
    }

    public List<String> getVideoEnds() {
        return replaceBidPriceMacro(videoEnds);
    }

    public List<String> getVideoPauses() {
        return replaceBidPriceMacro(videoPauses);
    }

    public List<String> getVideoResumes() {
        return replaceBidPriceMacro(videoResumes);
    }

    public List<String> getVideoMutes() {
        return replaceBidPriceMacro(videoMutes);
    }

    public List<String> getVideoUnmutes() {
        return replaceBidPriceMacro(videoUnmutes);
    }

    public List<String> getVideoReplays() {
        return replaceBidPriceMacro(videoReplays);
    }

    public List<String> getVideoCloses() {
        return replaceBidPriceMacro(videoCloses);
    }

    public List<String> getWechatOpens() {
        return replaceBidPriceMacro(wechatOpens);
    }

    public List<String> getRewardSuccesses() {
        return replaceBidPriceMacro(rewardSuccesses);
    }

    public List<String> getAppStoreOpens() {
        return replaceBidPriceMacro(appStoreOpens);
    }

    /**
     * Fills a single TrackingUrls created along with the builder; each setter stores the list
     * reference it receives, and a null argument leaves that event without URLs, so its getter
     * returns null.
     */
    public static class TrackingUrlsBuilder {
        private TrackingUrls urls = new TrackingUrls();

        public TrackingUrlsBuilder setDisplays(List<String> displays) {
            urls.displays = displays;
            return this;
        }

        public TrackingUrlsBuilder setClicks(List<String> clicks) {
            urls.clicks = clicks;
            return this;
        }

        public TrackingUrlsBuilder setDeepLinks(List<String> deepLinks) {
            urls.deepLinks = deepLinks;
            return this;
        }

        public TrackingUrlsBuilder setDeepLinkStarts(List<String> deepLinkStarts) {
            urls.deepLinkStarts = deepLinkStarts;
            return this;
        }

        public TrackingUrlsBuilder setDownloadStarts(List<String> downloadStarts) {
            urls.downloadStarts = downloadStarts;
            return this;
        }

        public TrackingUrlsBuilder setDownloadEnds(List<String> downloadEnds) {
            urls.downloadEnds = downloadEnds;
            return this;
        }

        public TrackingUrlsBuilder setInstallStarts(List<String> installStarts) {
            urls.installStarts = installStarts;
            return this;
        }

        public TrackingUrlsBuilder setInstallEnds(List<String> installEnds) {
            urls.installEnds = installEnds;
            return this;
        }

        public TrackingUrlsBuilder setOpens(List<String> opens) {
            urls.opens = opens;
            return this;
        }

        public TrackingUrlsBuilder setVideoLoadeds(List<String> videoLoadeds) {
            urls.videoLoadeds = videoLoadeds;
            return this;
        }

        public TrackingUrlsBuilder setVideoErrors(List<String> videoErrors) {
            urls.videoErrors = videoErrors;
            return this;
        }

        public TrackingUrlsBuilder setVideoStarts(List<String> videoStarts) {
            urls.videoStarts = videoStarts;
            return this;
        }

        public TrackingUrlsBuilder setVideoQuarters(List<String> videoQuarters) {
            urls.videoQuarters = videoQuarters;
            return this;
        }

        public TrackingUrlsBuilder setVideoMiddles(List<String> videoMiddles) {
            urls.videoMiddles = videoMiddles;
            return this;
        }

        public TrackingUrlsBuilder setVideoThirdQuarters(List<String> videoThirdQuarters) {
            urls.videoThirdQuarters = videoThirdQuarters;
            return this;
        }

        public TrackingUrlsBuilder setVideoEnds(List<String> videoEnds) {
            urls.videoEnds = videoEnds;
            return this;
        }

        public TrackingUrlsBuilder setVideoPauses(List<String> videoPauses) {
            urls.videoPauses = videoPauses;
            return this;
        }

        public TrackingUrlsBuilder setVideoResumes(List<String> videoResumes) {
            urls.videoResumes = videoResumes;
            return this;
        }

        public TrackingUrlsBuilder setVideoSkips(List<String> videoSkips) {
            urls.videoSkips = videoSkips;
            return this;
        }

        public TrackingUrlsBuilder setVideoMutes(List<String> videoMutes) {
            urls.videoMutes = videoMutes;
            return this;
        }

        public TrackingUrlsBuilder setVideoUnmutes(List<String> videoUnmutes) {
            urls.videoUnmutes = videoUnmutes;
            return this;
        }

        public TrackingUrlsBuilder setVideoReplays(List<String> videoReplays) {
            urls.videoReplays = videoReplays;
            return this;
        }

        public TrackingUrlsBuilder setVideoCloses(List<String> videoCloses) {
            urls.videoCloses = videoCloses;
            return this;
        }

        public TrackingUrlsBuilder setVideoFullScreens(List<String> videoFullScreens) {
            urls.videoFullScreens = videoFullScreens;
            return this;
        }

        public TrackingUrlsBuilder setVideoExitFullScreens(List<String> videoExitFullScreens) {
            urls.videoExitFullScreens = videoExitFullScreens;
            return this;
        }

        public TrackingUrlsBuilder setRewardSuccesses(List<String> rewardSuccesses) {
            urls.rewardSuccesses = rewardSuccesses;
            return this;
        }

        public TrackingUrlsBuilder setWechatOpens(List<String> wechatOpens) {
            urls.wechatOpens = wechatOpens;
            return this;
        }

        public TrackingUrlsBuilder setAppStoreOpens(List<String> appStoreOpens) {
            urls.appStoreOpens = appStoreOpens;
            return this;
        }

        /**
         * Hands back the same instance on every call, so setters used after build still change an
         * object already returned; bidWinSecondPrice is not set here and stays 0 until
         * setBidWinSecondPrice.
         */
        public TrackingUrls build() {
            return urls;
        }
    }

    /**
     * The price defaults to 0, which passes the non-negative test, so macros get an encrypted 0 if
     * this is never called; any negative value turns substitution off entirely.
     */
    public void setBidWinSecondPrice(int bidWinSecondPrice) {
        this.bidWinSecondPrice = bidWinSecondPrice;
    }

    /**
     * 替换竞价价格宏参数
     *
     * @param urls 上报链接集合
     * @return 替换后的上报链接集合
     */
    public List<String> replaceBidPriceMacro(List<String> urls) {
        // Any exception in the loop, such as a null entry or a list that rejects remove and add,
        // is caught and the list returns as it stands, with entries before the failure already
        // rewritten.
        try {
            if (bidWinSecondPrice < 0) {
                return urls;
            }
            // Null or empty input is returned as given, so the getter of an unset event yields
            // null.
            if (urls == null || urls.size() <= 0) {
                return urls;
            }
            // Walks by index, because removing and adding during a for-each loop over the same
            // list would throw ConcurrentModificationException.
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (url.contains("__ADS_BID_PRICE__") && bidWinSecondPrice >= 0) {
                    // Example: a price of 150 becomes the string 150, is encrypted by
                    // AesUtil.encryptEcb with the fixed key in the call, then URL-encoded as UTF-8
                    // so the cipher text can sit inside a URL; this is recomputed for each
                    // matching entry.
                    String encodePrice = URLEncoder.encode(AesUtil.encryptEcb(String.valueOf(bidWinSecondPrice), "PLACEHOLDER_KEY_"), "UTF-8");
                    // String.replace swaps every occurrence of the macro in this URL, not only the
                    // first.
                    String newUrl = url.replace("__ADS_BID_PRICE__", encodePrice);
                    // Removing then inserting at the same index keeps size and order, so the index
                    // loop stays aligned while the stored list is changed in place; the list must
                    // support remove and add.
                    urls.remove(i);
                    urls.add(i, newUrl);
                }
            }
        } catch (Exception e) {
            return urls;
        }
        return urls;
    }
}

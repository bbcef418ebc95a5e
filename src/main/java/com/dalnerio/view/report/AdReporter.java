package com.dalnerio.view.report;

import com.dalnerio.utils.DalneRioLogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts ad events per position ("event:posId"). The report endpoint is not part of the SDK
 * sources, so events are counted and logged only.
 */
public class AdReporter {
    private static final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public static void report(String event, int count, String posId) {
        counts.merge(event + ":" + posId, count, Integer::sum);
        DalneRioLogUtil.iD("report " + event + " x" + count + " " + posId);
    }

    public static int getCount(String event, String posId) {
        Integer count = counts.get(event + ":" + posId);
        return count == null ? 0 : count;
    }
}

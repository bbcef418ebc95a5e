package com.dalnerio.ad.bean;

import com.dalnerio.ad.model.AdItem;
import com.dalnerio.view.click.RenderListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Splash materials keyed by ad key, in show order. A key position walks through them when a
 * material fails.
 */
public class SplashAdInfo {
    private final Map<String, AdItem> adDataMap;
    private final List<String> keys;
    private int keyPosition;
    private RenderListener renderListener;

    public SplashAdInfo(LinkedHashMap<String, AdItem> adDataMap) {
        this.adDataMap = adDataMap;
        this.keys = new ArrayList<>(adDataMap.keySet());
    }

    public Map<String, AdItem> getAdDataMap() {
        return adDataMap;
    }

    public List<String> getKeys() {
        return keys;
    }

    public String getKey() {
        return keyPosition < keys.size() ? keys.get(keyPosition) : null;
    }

    /**
     * Moves to the next key and returns it, or null past the last one.
     */
    public String getNextKey() {
        keyPosition++;
        return getKey();
    }

    public void resetKeyPosition() {
        keyPosition = 0;
    }

    public void setRenderListener(RenderListener renderListener) {
        this.renderListener = renderListener;
    }

    public RenderListener getRenderListener() {
        return renderListener;
    }
}

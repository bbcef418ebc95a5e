/*
 * Holds layout numbers for a slide interaction animation, read through getters. The no-argument
 * constructor gives the basic values and leaves it disabled with no bottom offset. The adStyle
 * constructor gives larger cards, an upward shift, a top margin and an offset, marks it enabled,
 * and picks the bottom margin from the style.
 */
package com.dalnerio.biz.widget.interaction.slideanimalview.config;

import com.dalnerio.utils.DalneRioDisplayUtil;

/**
 * 滑动互动动画的布局参数
 */
public class SlideAnimationConfig
{
    /**
     * Card size, spacing and translateY are kept as plain numbers, while the margins and bottom
     * offset go through dp2px. The initial values here are overwritten by either constructor.
     */
    private int cardWidth = 60;           // 卡片宽度
    private int cardHeight = 69;          // 卡片高度
    private int spacing = 20;             // 卡片间距
    private int translateY = 0;          // 整体 Y 轴偏移（负数往上挪）
    private int leftMargin = 0;           // 左外边距
    private int topMargin = 0;            // 上外边距
    private int rightMargin = 0;          // 右外边距
    private int bottomMargin = 0;         // 底部外边距
    /**
     * Zero and false unless the adStyle constructor is used.
     */
    private int bottomOffset;
    private boolean enabled;

    public SlideAnimationConfig()
    {
        this.cardWidth = 60;
        this.cardHeight = 69;
        this.spacing = 20;
        this.translateY = 0;
        this.leftMargin = DalneRioDisplayUtil.dp2px(20);
        this.topMargin = 0;
        this.rightMargin = DalneRioDisplayUtil.dp2px(20);
        this.bottomMargin = DalneRioDisplayUtil.dp2px( 50);
    }
    public SlideAnimationConfig( int adStyle )
    {
        this.cardWidth = 70;
        this.cardHeight = 80;
        // Integer division gives 23.
        this.spacing = 70 / 3;
        this.translateY = -10;
        this.leftMargin = DalneRioDisplayUtil.dp2px(20);
        this.topMargin = DalneRioDisplayUtil.dp2px(25);
        this.rightMargin = DalneRioDisplayUtil.dp2px(20);
        bottomOffset = DalneRioDisplayUtil.dp2px(10);
        this.enabled = true;
        // Style 23 gets a 50 dp bottom margin; any other value gets 35 dp.
        if( adStyle == 23 )
        {
            bottomMargin = DalneRioDisplayUtil.dp2px( 50);
        }else {
            bottomMargin = DalneRioDisplayUtil.dp2px( 35);
        }

    }

    public int getCardWidth()
    {
        return cardWidth;
    }

    public int getCardHeight()
    {
        return cardHeight;
    }

    public int getSpacing()
    {
        return spacing;
    }

    public int getTranslateY()
    {
        return translateY;
    }

    public int getLeftMargin()
    {
        return leftMargin;
    }

    public int getTopMargin()
    {
        return topMargin;
    }

    public int getRightMargin()
    {
        return rightMargin;
    }

    public int getBottomMargin()
    {
        return bottomMargin;
    }

    public int getBottomOffset()
    {
        return bottomOffset;
    }

    public boolean isEnabled()
    {
        return enabled;
    }
}

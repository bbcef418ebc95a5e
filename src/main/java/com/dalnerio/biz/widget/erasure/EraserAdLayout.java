/*
 * Scratch-to-reveal ad layout: an EraserView is laid over the ad container, and a looping hand
 * animation hints at the gesture. bindAdContent supplies the bitmap, size and callback and starts
 * both. When EraserView reports the erase complete, the callback fires at once; a second later the
 * hints are removed, the eraser is released, and the layout is marked finished so it is never
 * rebuilt. Going GONE in the window tears the eraser and animation down. Later visibility changes
 * rebuild them from the stored bitmap once a size has been bound.
 */
package com.dalnerio.biz.widget.erasure;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnerio.ad.res.EraserIds;
import com.dalnerio.core.res.SplashTextKeys;
import com.dalnerio.biz.utils.SplashTextBuilder;
import com.dalnerio.utils.DalneRioDisplayUtil;
import com.dalnerio.utils.DalneRioViewUtil;

public class EraserAdLayout extends LinearLayout
{
    private ClickCallback clickCallback;
    private FrameLayout container;
    private RelativeLayout tipsLayout;
    private ImageView handIcon;
    private TextView tipsText;

    /**
     * True while an EraserView is attached; stops startErasure from adding a second one.
     */
    private boolean erasing;
    private EraserView erasureView;
    private Bitmap bitmap;
    private int width;
    private int height;

    /**
     * Empty until first use, then filled once and reused by every later animation start.
     */
    private float[] translationXFrames = new float[0];
    private float[] translationYFrames = new float[0];

    private ObjectAnimator animX;
    private ObjectAnimator animY;
    private AnimatorSet animatorSet;
    /**
     * Set for good a second after a completed erase; from then on, startErasure returns early.
     */
    private boolean finished;
    private String adType;

    public EraserAdLayout( Context context, String adType )
    {
        super( context );
        this.adType = adType;
        initViews();
    }

    private void initViews()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View rootView = inflater.inflate( EraserIds.layout , this , true );
        container = rootView.findViewById( EraserIds.container );
        tipsLayout = rootView.findViewById( EraserIds.tipsLayout );
        handIcon = rootView.findViewById( EraserIds.handIcon );
        tipsText = rootView.findViewById( EraserIds.tipsText );
        // Set once at inflation; the adType given to the constructor feeds into the text that
        // getTipText builds.
        String tipText = getTipText( 4, SplashTextKeys.eraseTip);
        tipsText.setText( tipText );
    }

    public void bindAdContent( Bitmap bitmap , int width , int height , ClickCallback clickCallback )
    {
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.clickCallback = clickCallback;
        // The values are stored before this check, so a later visibility change can still use
        // them.
        if ( container == null )
        {
            return;
        }
        // The hint starts even when the bitmap is null; startErasure then does nothing.
        startTipAnimation();
        startErasure();

    }

    private void startErasure()
    {
        // Guards, in order: already completed, no image yet, or an eraser already attached.
        if ( finished )
        {
            return;
        }
        if ( bitmap == null )
        {
            return;
        }
        if ( erasing )
        {
            return;
        }
        erasing = true;
        erasureView = new EraserView( getContext() );
        // The size is set before the view is added, so the mask exists before the first touch or
        // draw.
        erasureView.setSourceImage( bitmap , width , height );
        erasureView.setErasureListener( new EraserView.ErasureListener()
        {
            @Override
            public void onEraseComplete()
            {

                if ( clickCallback != null )
                {
                    // Reported immediately, with this layout passed as the container.
                    clickCallback.onClick( EraserAdLayout.this );
                }
                // Cleanup waits 1000 ms on the main thread, so the scratched overlay stays on
                // screen for a second before the eraser is released.
                new Handler( Looper.getMainLooper() ).postDelayed( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        finished = true;
                        hideTips();
                        if ( erasureView != null )
                        {
                            erasureView.release();
                            erasureView = null;
                        }
                    }
                } , 1000);

            }

            // Incomplete erases and taps are ignored here.
            @Override
            public void onEraseIncomplete()
            {

            }

            @Override
            public void onTap()
            {

            }
        } );
        // Fills the container and, being added last, draws above its other children.
        container.addView( erasureView , new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT ) );
    }

    private void resetErasure()
    {
        // Clears the guard so a later visibility change can build a fresh eraser; finished is left
        // unchanged.
        erasing = false;
        if ( erasureView != null )
        {
            erasureView.release();
            erasureView = null;
        }
    }

    @Override
    protected void onWindowVisibilityChanged( int visibility )
    {
        super.onWindowVisibilityChanged( visibility );
        // Only GONE tears down. VISIBLE and INVISIBLE both take the restart branch, which needs a
        // bound size, and startErasure's guards keep it from adding a second eraser.
        if ( visibility == GONE )
        {
            cancelTipAnimation();
            resetErasure();
        }
        else if( height > 0 || width > 0 )
        {
            startTipAnimation();
            startErasure();
        }
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev )
    {
        // Interception is left to LinearLayout; EraserView asks its ancestors not to intercept
        // from ACTION_DOWN onwards.
        return super.onInterceptTouchEvent( ev );
    }

    private void hideTips()
    {
        cancelTipAnimation();
        if ( tipsLayout != null )
        {
            tipsLayout.setVisibility( GONE );
            // Removed from the view tree and nulled, so the null checks here and in
            // startTipAnimation skip it afterwards.
            DalneRioViewUtil.removeSelfFromParent( tipsLayout );
            tipsLayout = null;
        }
    }

    private void startTipAnimation()
    {
        // Cancelling first keeps repeated starts from leaving older animators running.
        cancelTipAnimation();
        if ( tipsLayout!= null )
        {
            tipsLayout.setVisibility( VISIBLE );
        }
        // Each axis passes through all six keyframes in 3500 ms. Both axes share that duration, so
        // the hand traces one fixed path per cycle, and with the default restart mode it jumps
        // back to the first point each time.
        animX = ObjectAnimator.ofFloat( handIcon , "translationX" , getAnimTranslationX() );
        animY = ObjectAnimator.ofFloat( handIcon , "translationY" , getAnimTranslationY() );

        animX.setRepeatCount( ValueAnimator.INFINITE );
        animY.setRepeatCount( ValueAnimator.INFINITE );
        animX.setDuration( 3500 );
        animY.setDuration( 3500 );
        animatorSet = new AnimatorSet();
        animatorSet.playTogether( animX , animY );

        animatorSet.start();
    }

    public float[] getAnimTranslationX()
    {
        if ( translationXFrames.length == 0 )
        {
            float maxTranslationX = DalneRioDisplayUtil.dp2px(150);
            // Fractions of 150 dp after dp2px; if that gives 450 px, the X keyframes are 256.5,
            // 54, 274.5, 45, 297 and 126 px.
            translationXFrames = new float[]{maxTranslationX * 57 / 100 , maxTranslationX * 12 / 100 , maxTranslationX * 61 / 100 , maxTranslationX * 10 / 100 , maxTranslationX * 66 / 100 , maxTranslationX * 28 / 100};

        }
        return translationXFrames;
    }

    public float[] getAnimTranslationY()
    {
        if ( translationYFrames.length == 0 )
        {
            float maxTranslationY = DalneRioDisplayUtil.dp2px(146);
            // Same scheme on 146 dp; at 438 px the Y keyframes are 4.38, 61.32, 43.8, 127.02,
            // 74.46 and 153.3 px.
            translationYFrames = new float[]{maxTranslationY * 1 / 100 , maxTranslationY * 14 / 100 , maxTranslationY * 10 / 100 , maxTranslationY * 29 / 100 , maxTranslationY * 17 / 100 , maxTranslationY * 35 / 100};
        }
        return translationYFrames;
    }

    private void cancelTipAnimation()
    {
        // The last set stays referenced; startTipAnimation replaces it with a new one.
        if ( animatorSet != null )
        {
            animatorSet.cancel();
        }
    }

    public void release()
    {
        // Stops the hint and frees the eraser's bitmaps before detaching this layout from its
        // parent.
        cancelTipAnimation();
        if ( erasureView != null )
        {
            erasureView.release();
            erasureView = null;
        }
        DalneRioViewUtil.removeSelfFromParent( this );
    }

    public interface ClickCallback
    {
        /**
         * Receives the EraserAdLayout itself.
         */
        void onClick( ViewGroup container );
    }

    private String getTipText(int styleType, int index) {
        // Passes 0 as the third argument, along with the stored adType.
        return SplashTextBuilder.build(getContext(), styleType, 0, adType, index);
    }

}

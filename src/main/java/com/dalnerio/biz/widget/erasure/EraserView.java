/*
 * Scratch overlay view: it paints a scaled copy of the ad image under a translucent dark layer
 * into an offscreen mask. Finger strokes cut transparent holes in that mask, so whatever is drawn
 * behind the view shows through. setSourceImage must run first, since it builds the paint and mask
 * that touch handling and drawing use. On each finger lift the fully clear pixels are counted: the
 * listener hears onEraseComplete at 8% or more and onEraseIncomplete below that, plus onTap for a
 * near-stationary touch.
 */
package com.dalnerio.biz.widget.erasure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.dalnerio.utils.DalneRioViewUtil;

import java.util.HashMap;

public class EraserView extends View
{

    private Bitmap sourceBitmap;
    private Paint erasePaint;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    /**
     * Last known position and time for each pointer id, used to join consecutive MOVE samples into
     * strokes.
     */
    private HashMap<Integer, PointData> lastPoints = new HashMap<>();
    private int viewWidth;
    private int viewHeight;
    private ErasureListener erasureListener;
    /**
     * Position of the last ACTION_DOWN, compared on ACTION_UP to detect a tap.
     */
    private int downX;
    private int downY;
    private Boolean erasable = true;

    public EraserView( Context context )
    {
        super( context );
    }

    public void setSourceImage( Bitmap sourceBitmap , int width , int height )
    {
        this.viewWidth = width;
        this.viewHeight = height;
        // The mask and strokes work in view pixels, so the image is scaled to exactly width by
        // height.
        this.sourceBitmap = Bitmap.createScaledBitmap( sourceBitmap , width , height , true );

        initPaint();
        initMask();
    }

    public void setErasureListener( ErasureListener erasureListener )
    {
        this.erasureListener = erasureListener;
    }

    void initPaint()
    {
        erasePaint = new Paint();
        erasePaint.setColor( Color.RED );
        // Strokes are 100 px wide with round ends and joins, so even a short move clears a rounded
        // band. The red colour never shows, because DST_OUT uses only the paint's alpha to clear
        // the mask.
        erasePaint.setStrokeWidth( 100 );
        // A 1 px normal blur softens stroke edges, leaving partly transparent rims that the
        // clear-pixel count does not include.
        BlurMaskFilter bmf = new BlurMaskFilter( 1 , BlurMaskFilter.Blur.NORMAL );
        erasePaint.setMaskFilter( bmf );
        erasePaint.setStyle( Paint.Style.FILL );
        erasePaint.setStrokeJoin( Paint.Join.ROUND );
        erasePaint.setStrokeCap( Paint.Cap.ROUND );
        erasePaint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.DST_OUT ) );
    }

    void initMask()
    {
        // ARGB_4444 keeps an alpha channel for the holes at half the memory per pixel of
        // ARGB_8888.
        maskBitmap = Bitmap.createBitmap( viewWidth , viewHeight , Bitmap.Config.ARGB_4444 );
        maskCanvas = new Canvas( maskBitmap );
        maskCanvas.drawColor( Color.TRANSPARENT );
        // Draw the image bitmap into the cleared bitmap
        maskCanvas.drawBitmap( sourceBitmap , 0 , 0 , null );

        Paint paint = new Paint();
        paint.setColor( Color.parseColor("#33000000") );
        // Draw a translucent dark overlay over the image
        maskCanvas.drawRect( 0, 0, viewWidth , viewHeight , paint );
        maskCanvas.save();
        // Resets stroke history and erasability, so a repeated setSourceImage starts from an
        // untouched mask.
        lastPoints = new HashMap<>();
        erasable = true;
    }

    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        if ( erasable )
        {
            int pointerCount = event.getPointerCount();
            HashMap<Integer , PointData> new_points = new HashMap<>();
            long time = System.currentTimeMillis();
            if ( maskCanvas != null )
            {
                // Multi-pointer down and up actions carry a pointer index inside getAction, so
                // they match none of these cases.
                switch ( event.getAction() )
                {
                    case MotionEvent.ACTION_DOWN:
                        if ( canErase() )
                        {
                            // Stops ancestors from intercepting the rest of the gesture so the
                            // strokes stay with this view; the request is released on ACTION_UP.
                            getParent().requestDisallowInterceptTouchEvent( true );
                        }
                        downX = ((int)event.getX());
                        downY = ((int)event.getY());
                        // A new gesture never links to points from the previous one.
                        lastPoints.clear();
                        break;
                    case MotionEvent.ACTION_UP:
                        getParent().requestDisallowInterceptTouchEvent( false );
                        // Every time your finger is lifted, check the area of the transparent area
                        getArea();
                        if (  erasureListener!=null){
                            // A lift within 10 px of the down point on both axes counts as a tap.
                            // For example, down at (100,200) and up at (106,195) is a tap, but up
                            // at (112,200) is not; the area check above has already run either
                            // way.
                            if (Math.abs(downX - event.getX()) < 10f && Math.abs(downY - event.getY()) < 10f) {
                                erasureListener.onTap();
                            }
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        for ( int i = 0 ; i < pointerCount ; i++ )
                        {
                            int point_id = event.getPointerId( i );
                            int x = (int) event.getX( i );
                            int y = (int) event.getY( i );
                            PointData pointData = new PointData( x , y , time );
                            new_points.put( point_id , pointData );
                            if ( lastPoints.containsKey( point_id ) )
                            {
                                PointData oldPoint = lastPoints.get( point_id );
                                // Only connect points less than 150 ms apart,
                                // so a single stroke cannot erase a large area at once.
                                if ( time - oldPoint.time < 150 )
                                {
                                    maskCanvas.drawLine( oldPoint.x , oldPoint.y , x , y , erasePaint );
                                }
                            }
                        }

                        // Replacing the map drops pointers that have lifted, so a returning id
                        // starts a new stroke.
                        lastPoints = new_points;
                        break;
                }
            }
            // Redraws after every event, including ones that match no case.
            postInvalidate();
        }

        // Every event is consumed, so views beneath never receive touches that land on the eraser.
        return true;

    }

    private boolean canErase()
    {
        return true;
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );
        // Draw the Bitmap canvas
        if ( erasable )
        {
            if ( maskBitmap != null )
            {
                // Drawn at the origin without scaling; the mask was built at the size passed to
                // setSourceImage.
                canvas.drawBitmap( maskBitmap , 0 , 0 , null );
            }
        }
    }

    private void getArea()
    {
        // Get the bitmap and get the color value of the full image
        int[] colors = new int[ maskBitmap.getWidth() * maskBitmap.getHeight() ];
        // When getting to full color, note that there is a large overhead.
        maskBitmap.getPixels( colors , 0 , maskBitmap.getWidth() , 0 , 0 , maskBitmap.getWidth() , maskBitmap.getHeight() );
        int transparentAmount = 0;

        for ( int clr : colors )
        {
            // Get the number of all pixels 0 means transparent
            if ( clr == 0 )
            {
                transparentAmount++;
            }
        }
        // For example, 51,840 clear pixels out of 648,000 is exactly 8% and completes. 51,839
        // gives 7.999..., which truncates to 7 and does not complete.
        double percent = ( (double) transparentAmount / (double) colors.length ) * 100.0;

        if ( (int) percent >= 8 )
        { //Erased 8% or more
            if (  erasureListener!=null){
                erasureListener.onEraseComplete();
            }
        }else{
            if (  erasureListener!=null){
                erasureListener.onEraseIncomplete();
            }
        }
    }

    public void release()
    {
        // Detached before recycling. With maskCanvas nulled, onTouchEvent skips all mask work, and
        // onDraw finds no mask to draw.
        DalneRioViewUtil.removeSelfFromParent( this );
        if ( sourceBitmap != null )
        {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if ( maskBitmap != null )
        {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        if ( lastPoints != null )
        {
            lastPoints.clear();
            lastPoints = null;
        }
        erasePaint = null;
        maskCanvas = null;
    }

    /**
     * One pointer sample; time is the System.currentTimeMillis value taken while handling the
     * event.
     */
    public class PointData
    {
        public int x;
        public int y;
        public long time;

        public PointData( int x , int y , long mCurTime )
        {
            this.x = x;
            this.y = y;
            this.time = mCurTime;
        }
    }

    /**
     * onEraseComplete or onEraseIncomplete fires after the area check on every finger lift; onTap
     * fires on the same lift when the finger barely moved.
     */
    public interface ErasureListener
    {

        void onEraseComplete();

        void onEraseIncomplete();

        void onTap();
    }


}

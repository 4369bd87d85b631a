/*
 * Drives an ImageView from the Y position of a Toolbar inside a CoordinatorLayout. Dimensions come
 * from styled attributes and resources at construction. On each dependency change, the first-seen
 * geometry of the toolbar and image is cached, and the toolbar's current Y is compared with its
 * starting Y. While that ratio stays at or above a threshold, the image keeps its full size and
 * horizontal centre. Below the threshold, it shrinks toward imageSpacing and slides toward a start
 * inset. In both cases its Y is kept no lower than minY.
 */
package ca.alrebex.app.android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.StyleableIds;

/**
 * Moves and shrinks an image as the {@link Toolbar} it depends on changes position.
 */
public class AvatarImageBehavior extends CoordinatorLayout.Behavior<ImageView> {

    /**
     * Kept so that computeLayoutValues can read resource dimensions after construction.
     */
    private Context imageContext;
    /** lowest Y the image may take */
    private float minY;
    private float collapsedMargin;
    /** size of the image once fully shrunk */
    private float imageSpacing;
    /** initial Y of the toolbar */
    private int topY;
    /** half the height of the toolbar */
    private int halfToolbarHeight;
    private float spacingNormal;
    /** initial height of the image */
    private int imageHeight;
    /** width read from the image_width dimension */
    private float imageWidth;
    private float endMargin;
    private float startMargin;
    /** ratio of the toolbar Y to its initial Y below which the image shrinks */
    private float scale;
    /** X of the image centre once fully shrunk */
    private int insetStart;
    /** initial X of the image centre */
    private int centerX;
    /** initial Y of the toolbar */
    private float startY;

    /**
     * Attribute indices map as follows: 0 to imageSpacing, 1 to minY, 2 to collapsedMargin, 3 to
     * startMargin and 4 to endMargin. Each defaults to 0 when absent, and all stay 0 when attrs is
     * null.
     */
    public AvatarImageBehavior(final Context context, final AttributeSet attrs) {
        this.imageContext = context;

        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.avatarImageBehavior);
            minY = array.getDimension(1, 0f);
            endMargin = array.getDimension(4, 0f);
            startMargin = array.getDimension(3, 0f);
            collapsedMargin = array.getDimension(2, 0f);
            imageSpacing = array.getDimension(0, 0f);
            // The TypedArray is recycled only after all five reads, since it cannot be read once
            // returned to the pool.
            array.recycle();
        }
        initDimensions();
        spacingNormal = context.getResources().getDimension(R.dimen.spacing_normal);
    }

    private void readImageWidth() {
        imageWidth = imageContext.getResources().getDimension(R.dimen.image_width);
    }

    private void initDimensions() {
        readImageWidth();
    }

    /**
     * Each value is captured lazily the first time it is zero. It is then reused, so later toolbar
     * movement does not change the reference geometry. A value that truly measures 0 is re-read on
     * the next call. The scale is derived as (image height - imageSpacing) / (2 * (topY -
     * halfToolbarHeight)). For example, height 120, spacing 40, topY 250 and half height 50 give
     * 80 / 400 = 0.2.
     */
    private void computeLayoutValues(final ImageView child, final View dependency) {
        if (topY == 0) {
            topY = (int) dependency.getY();
        }
        if (halfToolbarHeight == 0) {
            halfToolbarHeight = dependency.getHeight() / 2;
        }
        if (imageHeight == 0) {
            imageHeight = child.getHeight();
        }
        if (centerX == 0) {
            centerX = (int) (child.getX() + child.getWidth() / 2);
        }
        if (insetStart == 0) {
            // The material content inset plus half the shrunk size, truncated to int before
            // halving.
            insetStart = imageContext.getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material) + (int) imageSpacing / 2;
        }
        if (startY == 0) {
            startY = dependency.getY();
        }
        if (scale == 0) {
            scale = (child.getHeight() - imageSpacing)
                    / (2.0F * (topY - halfToolbarHeight));
        }
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final ImageView image, final View dependency) {
        // Any Toolbar sibling triggers onDependentViewChanged; other views are ignored.
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout container, final ImageView child, final View dependency) {
        // Must run first, because every formula below reads the cached fields.
        computeLayoutValues(child, dependency);

        // The starting Y is truncated to int before it divides the toolbar's current Y.
        final int startY = (int) this.startY;
        float currentOffset;
        final float percentage = dependency.getY() / startY;

        if (percentage < this.scale) {
            // This goes from 0 at the threshold to 1 when the toolbar Y reaches 0. With scale 0.2
            // and percentage 0.1, it is 0.5.
            final float localOffsetPercentage = (this.scale - percentage) / this.scale;
            float x = this.centerX - this.insetStart;
            x = localOffsetPercentage * x + child.getHeight() / 2;
            currentOffset = (this.topY - this.halfToolbarHeight) * (1 - percentage) + child.getHeight() / 2;
            // At 0 this keeps the original centre, giving X = centerX - h/2. At 1 the left edge
            // lands at insetStart - h/2. Here h/2 uses integer division of the current height.
            child.setX(this.centerX - x);
            child.setY(Math.max(this.minY, (this.topY - currentOffset)));
            // Size becomes imageHeight minus this amount. With height 120, spacing 40 and local
            // 0.5, that is 120 - 40 = 80, reaching imageSpacing when local is 1.
            final float newHeight = (this.imageHeight - this.imageSpacing) * localOffsetPercentage;
            final ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = (int) (this.imageHeight - newHeight);
            layoutParams.height = (int) (this.imageHeight - newHeight);
            child.setLayoutParams(layoutParams);
        } else {
            // Unlike the shrink branch, this uses the cached full height. The image is restored to
            // imageHeight square, centred on centerX.
            currentOffset = (this.topY - this.halfToolbarHeight) * (1 - percentage) + this.imageHeight / 2;
            child.setX(this.centerX - child.getWidth() / 2);
            child.setY(Math.max(this.minY, (this.topY - currentOffset)));
            final ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = this.imageHeight;
            layoutParams.height = this.imageHeight;
            child.setLayoutParams(layoutParams);
        }
        // Returning true tells the CoordinatorLayout the child's position or size was changed.
        return true;
    }
}

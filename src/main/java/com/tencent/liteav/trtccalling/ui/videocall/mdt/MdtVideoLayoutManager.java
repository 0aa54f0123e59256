/*
 * Arranges one MdtTRTCVideoLayout tile per user, with one big tile and the other tiles floating
 * over it at positions from Utils.initFloatMdtParamList. Entities are kept in a linked list whose
 * last element is the big tile. allocCloudVideoView appends a tile, and recyclerCloudViewView
 * removes one; both re-lay out the tiles when at least two remain. Tapping a tile moves its entity
 * to the end of the list, which makes it the big tile, and small tiles can be dragged within the
 * bounds of this layout.
 */
package com.tencent.liteav.trtccalling.ui.videocall.mdt;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public class MdtVideoLayoutManager extends RelativeLayout {
    private static final String TAG = MdtVideoLayoutManager.class.getSimpleName();

    public static final int MODE_FLOAT = 1;


    private ArrayList<LayoutParams> mFloatParamList;
    private Context mContext;
    private int mMode;
    /**
     * Kept equal to the list size: it is incremented on alloc and decremented only when a removal
     * finds its user.
     */
    private int mCount = 0;
    private String mSelfUserId;
    /**
     * Set to the user of the last entity on each layout pass, so it names the user currently shown
     * big.
     */
    public String mBigUserId;

    /**
     * Order is meaningful: the last entity is the big tile, and earlier ones take the float slots
     * in reverse order.
     */
    private LinkedList<TRTCLayoutEntity> mLayoutEntityList;

    public MdtVideoLayoutManager(Context context) {
        this(context, null);
    }

    public MdtVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        Log.i(TAG, "initView: ");
        mLayoutEntityList = new LinkedList<>();
        mMode = MODE_FLOAT;
        // The first layout pass is posted to the UI queue so that it runs after construction has
        // finished.
        post(new Runnable() {
            @Override
            public void run() {
                makeFloatLayout();
            }
        });

    }

    public void setMySelfUserId(String userId) {
        mSelfUserId = userId;
    }

    public MdtTRTCVideoLayout findCloudViewView(String userId) {
        if (userId == null) {
            return null;
        }
        // Returns the first match; alloc does not check for duplicates, so a repeated id would add
        // a second tile that this search never returns.
        for (TRTCLayoutEntity entity : mLayoutEntityList) {
            if (entity.userId.equals(userId)) {
                return entity.layout;
            }
        }
        return null;
    }

    public MdtTRTCVideoLayout allocCloudVideoView(final String userId) {
        if (userId == null) {
            return null;
        }
        TRTCLayoutEntity entity = new TRTCLayoutEntity();
        entity.userId = userId;
        entity.layout = new MdtTRTCVideoLayout(mContext);
        entity.layout.setVisibility(View.VISIBLE);
        initGestureListener(entity.layout);
        // The new entity goes to the end of the list, so the next layout pass makes it the big
        // tile.
        mLayoutEntityList.add(entity);
        addView(entity.layout);
        mCount++;
        switchModeInternal();
        return entity.layout;
    }

    private void switchModeInternal() {
         // The layout is recomputed whenever there are at least 2 tiles. With a single tile the
         // existing params are kept.
         if (mCount >= 2) {
            mMode = MODE_FLOAT;
            makeFloatLayout();
        }
    }

    private void initGestureListener(final MdtTRTCVideoLayout layout) {
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                layout.performClick();
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (layout.isMoveAble()) {
                    if (layout.getLayoutParams() instanceof LayoutParams) {
                        LayoutParams layoutParams = (LayoutParams) layout.getLayoutParams();
                        // Adds the distance from the down point to the current point, both in the
                        // tile's own coordinates, to the current margins. For example, a
                        // leftMargin of 100 and a drag of 15 px give left = 115.
                        int left = (int) (layoutParams.leftMargin + (e2.getX() - e1.getX()));
                        int top = (int) (layoutParams.topMargin + (e2.getY() - e1.getY()));
                        // A step that would push the tile past an edge is dropped, not clamped.
                        // For example, with a parent 1080 px wide and a tile 300 px wide, left
                        // must stay between 0 and 780.
                        if (left < 0 || left > getWidth() - layout.getWidth()) {
                            return true;
                        }
                        if (top < 0 || top > getHeight() - layout.getHeight()) {
                            return true;
                        }
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        layout.setLayoutParams(layoutParams);
                    }
                    return true;
                }
                // Returns false for the big tile, which is not movable, so the scroll is left
                // unconsumed.
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown makes the detector keep receiving the rest of the
                // gesture.
                return true;
            }
        });
        layout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    public void recyclerCloudViewView(String userId) {
        if (userId == null) {
            return;
        }
        // Assumes the list is not empty. When the big tile's user is leaving, the self tile is
        // promoted first so that another user takes the big slot.
        if (mMode == MODE_FLOAT && userId.equals(mLayoutEntityList.get(mLayoutEntityList.size() - 1).userId)) {
            makeFullVideoView(mSelfUserId);
        }
        for (Iterator<TRTCLayoutEntity> iterator = mLayoutEntityList.iterator(); iterator.hasNext(); ) {
            TRTCLayoutEntity entity = iterator.next();
            if (entity.userId.equals(userId)) {
                removeView(entity.layout);
                iterator.remove();
                mCount--;
                break;
            }
        }
        // After the removal, a single remaining tile keeps whatever layout params it had.
        switchModeInternal();
    }

    private TRTCLayoutEntity findEntity(MdtTRTCVideoLayout layout) {
        for (TRTCLayoutEntity entity : mLayoutEntityList) {
            if (entity.layout == layout) {
                return entity;
            }
        }
        return null;
    }

    private TRTCLayoutEntity findEntity(String userId) {
        for (TRTCLayoutEntity entity : mLayoutEntityList) {
            if (entity.userId.equals(userId)) {
                return entity;
            }
        }
        return null;
    }


    private void makeFloatLayout() {
        // The slot params are built once and then reused; they must contain at least as many
        // entries as there are tiles.
        if (mFloatParamList == null || mFloatParamList.size() == 0) {
            mFloatParamList = Utils.initFloatMdtParamList(getContext());
        }

        final int size = mLayoutEntityList.size();
        TRTCLayoutEntity entity;
        LayoutParams param;
        // i counts from the end of the list. For example, with [A, B, C], C uses slot 0 and is
        // big, fixed in place, with its centre view and a large head; B uses slot 1 and A uses
        // slot 2, both movable with the bottom bar and small heads.
        for (int i = 0; i < size; i++) {
            if (i == 0){
                mBigUserId = mLayoutEntityList.get(size - i - 1).userId;
            }
            entity = mLayoutEntityList.get(size - i - 1);
            param = mFloatParamList.get(i);
            entity.layout.setLayoutParams(param);
            entity.layout.setMoveAble(i != 0);
            entity.layout.setBottomViewAvailable(i != 0);
            entity.layout.setHeadSmall(mContext,i != 0);
            // The listener captures the entity's userId, so a tap always promotes that user,
            // wherever the tile sits now.
            addFloatViewClickListener(entity);
            // Tiles are raised from the big one onwards, so the small tiles end up drawn above the
            // big tile, and the list's first entity ends up on top.
            bringChildToFront(entity.layout);
        }
    }


    private void addFloatViewClickListener(final TRTCLayoutEntity entity) {
        final String userId = entity.userId;
        entity.layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userId)) {
                    makeFullVideoView(userId);
                }
            }
        });
    }

    private void makeFullVideoView(String from) {
        Log.i(TAG, "makeFullVideoView: from = " + from);
        // from must name an existing entity; moving it to the end and re-laying out makes it the
        // big tile.
        TRTCLayoutEntity mainEntity = findEntity(from);
        mLayoutEntityList.remove(mainEntity);
        mLayoutEntityList.addLast(mainEntity);
        makeFloatLayout();
    }

    private static class TRTCLayoutEntity {
        public String userId;
        public MdtTRTCVideoLayout layout;

        public TRTCLayoutEntity() {
            // userId starts as an empty string, so the equals checks in the lookups never run on a
            // null id.
            userId = "";
        }
    }
}

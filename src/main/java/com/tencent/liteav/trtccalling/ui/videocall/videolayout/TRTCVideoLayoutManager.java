/*
 * Keeps an ordered list of user tiles in which the last entry is the full-screen one and the
 * entries before it are small draggable tiles on top. allocCloudVideoView appends new tiles, so
 * the newest tile becomes big. makeFullVideoView moves a tapped tile to the end, and
 * recyclerCloudViewView removes a tile, handing the big slot to this doctor's tile if the removed
 * one held it. After each change, makeFloatLayout reassigns layout params and stacking from the
 * list order. Each tile's touch goes through a GestureDetector: a tap becomes a click, and a
 * scroll drags small tiles.
 */
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The tiles of the clinic room and the older 1:1 call, picture in picture: the last one opened fills the screen, the
 * others float small on top of it, can be dragged, and a tap makes one the big one.
 */
public class TRTCVideoLayoutManager extends RelativeLayout {

    private static class TRTCLayoutEntity {
        TRTCVideoLayout layout;
        String userId = "";
    }

    /**
     * Order matters: the last entry is the big tile, and earlier entries are small ones counted
     * back from the end.
     */
    private final LinkedList<TRTCLayoutEntity> mLayoutEntityList = new LinkedList<>();
    private ArrayList<RelativeLayout.LayoutParams> mFloatParamList;
    /**
     * Must be set through setMySelfUserId before a big tile is removed, or recyclerCloudViewView
     * cannot hand the big slot to this doctor's tile.
     */
    private String mSelfUserId = "";

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mSelfUserId = userId;
    }

    /** The tile of a user, null when the user has none. */
    public TRTCVideoLayout findCloudViewView(String userId) {
        if (userId == null) {
            return null;
        }
        for (TRTCLayoutEntity entity : mLayoutEntityList) {
            if (entity.userId.equals(userId)) {
                return entity.layout;
            }
        }
        return null;
    }

    /** A new tile for a user (an existing one is given back); the newest tile is the big one. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        // A null id gets no tile. Asking again for an existing user returns that tile unchanged,
        // without moving it to the big slot.
        if (userId == null) {
            return null;
        }
        TRTCVideoLayout existing = findCloudViewView(userId);
        if (existing != null) {
            return existing;
        }
        TRTCLayoutEntity entity = new TRTCLayoutEntity();
        entity.userId = userId;
        entity.layout = new TRTCVideoLayout(getContext());
        entity.layout.setVisibility(VISIBLE);
        initGestureListener(entity.layout);
        mLayoutEntityList.add(entity);
        addView(entity.layout);
        makeFloatLayout();
        return entity.layout;
    }

    /** Removes a user's tile; when it was the big one, this doctor's own tile becomes big. */
    public void recyclerCloudViewView(String userId) {
        if (userId == null) {
            return;
        }
        // Whether the removed user held the big slot is read before removal, since afterwards the
        // last entry is a different tile.
        boolean wasBig = !mLayoutEntityList.isEmpty() && mLayoutEntityList.getLast().userId.equals(userId);
        Iterator<TRTCLayoutEntity> iterator = mLayoutEntityList.iterator();
        while (iterator.hasNext()) {
            TRTCLayoutEntity entity = iterator.next();
            if (entity.userId.equals(userId)) {
                removeView(entity.layout);
                iterator.remove();
                break;
            }
        }
        TRTCLayoutEntity self = findEntity(mSelfUserId);
        // If the removed tile was small, the order stays as it is. If it was big and this doctor
        // has no tile, the entry now last simply becomes big.
        if (wasBig && self != null) {
            mLayoutEntityList.remove(self);
            mLayoutEntityList.addLast(self);
        }
        makeFloatLayout();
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
        // The params list is built once on first layout and then reused.
        if (mFloatParamList == null || mFloatParamList.isEmpty()) {
            mFloatParamList = Utils.initFloatParamList(getContext());
        }
        int size = mLayoutEntityList.size();
        // From the end: the last entry gets the full-screen params, the ones before it the small ones.
        for (int i = 0; i < size && i < mFloatParamList.size(); i++) {
            // For example, with tiles [A, B, C], i=0 gives C the full-screen params, i=1 gives B
            // the first small slot and i=2 gives A the next one. Only the entries that have a
            // param slot are laid out in a pass.
            final TRTCLayoutEntity entity = mLayoutEntityList.get(size - i - 1);
            entity.layout.setLayoutParams(new RelativeLayout.LayoutParams(mFloatParamList.get(i)));
            // Only the big tile is fixed in place. Small ones can be dragged in onScroll.
            entity.layout.setMoveAble(i != 0);
            entity.layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(entity.userId)) {
                        makeFullVideoView(entity.userId);
                    }
                }
            });
            // The big tile is brought to front first and each smaller one after it, so the small
            // tiles end up stacked above the full-screen one.
            bringChildToFront(entity.layout);
        }
    }

    private void makeFullVideoView(String userId) {
        TRTCLayoutEntity entity = findEntity(userId);
        // A tap on the tile that is already big changes nothing.
        if (entity == null || mLayoutEntityList.getLast() == entity) {
            return;
        }
        mLayoutEntityList.remove(entity);
        mLayoutEntityList.addLast(entity);
        makeFloatLayout();
    }

    private void initGestureListener(final TRTCVideoLayout layout) {
        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector receive the rest of the gesture, so
                // taps and scrolls are recognised.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tile intercepts its children's touches and its touch listener consumes them,
                // so this call is what fires the click listener set in makeFloatLayout.
                layout.performClick();
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!layout.isMoveAble() || !(layout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                    return false;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                int leftMargin = (int) (params.leftMargin + (e2.getX() - e1.getX()));
                int topMargin = (int) (params.topMargin + (e2.getY() - e1.getY()));
                // A step that would push the tile past any edge of this layout is ignored, and the
                // tile stays where it was.
                if (leftMargin >= 0 && leftMargin <= getWidth() - layout.getWidth()
                        && topMargin >= 0 && topMargin <= getHeight() - layout.getHeight()) {
                    params.leftMargin = leftMargin;
                    params.topMargin = topMargin;
                    layout.setLayoutParams(params);
                }
                return true;
            }
        });
        layout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }
}

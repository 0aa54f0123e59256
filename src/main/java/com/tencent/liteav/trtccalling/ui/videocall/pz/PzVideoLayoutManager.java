/*
 * Arranges participant tiles picture-in-picture: the last entry of the list fills the main
 * position and every earlier entry floats as a draggable small window. allocCloudVideoView and
 * recyclerCloudViewView add and remove tiles, makeFloatLayout assigns positions from the list
 * order, and tapping a small tile moves it to the end of the list so it becomes the big one. The
 * list, the count and the preset float parameters are shared by these methods. A first layout is
 * posted at construction so it runs after the view is set up.
 */
package com.tencent.liteav.trtccalling.ui.videocall.pz;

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

/**
 * Module:   PzVideoLayoutManager
 * <p>
 * Function: 屏幕排版组件：负责数量和排版样式的管理
 */
public class PzVideoLayoutManager extends RelativeLayout {
    private static final String TAG = PzVideoLayoutManager.class.getSimpleName();


    private Context         mContext;
    private int             mMode;      // 1 浮窗
    public  static final int MODE_FLOAT = 1;
    private LinkedList<TRTCLayoutEntity>        mLayoutEntityList; // 按照时间被点开次序排序
    private ArrayList<RelativeLayout.LayoutParams> mFloatParamList;
    private String                              mSelfUserId;      // 本地用户Id
    public  String                              mBigUserId;  // 大的用户ID
    /**
     * Tracks the number of tiles; switchModeInternal relayouts only when it is exactly 2.
     */
    private int                                 mCount = 0;

    public PzVideoLayoutManager(Context context) {
        this(context, null);
    }

    public PzVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        Log.i(TAG, "initView: ");
        mLayoutEntityList = new LinkedList<>();
        mMode = MODE_FLOAT;
        // Posted to run on the UI thread after construction; with no tiles yet it only loads the
        // float parameters.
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

    /**
     * 	根据 userId 获取对应的 View
     */
    public PzTRTCVideoLayout findCloudViewView(String userId) {
        if (userId == null) {
            return null;
        }
        // Returns the first entity with that id in list order, or null when none matches.
        for (TRTCLayoutEntity entity : mLayoutEntityList) {
            if (entity.userId.equals(userId)) {
                return entity.layout;
            }
        }
        return null;
    }

    private static class TRTCLayoutEntity {
        public PzTRTCVideoLayout layout;
        public String userId = "";
    }

    /**
     * 申请一个新的云端View供渲染使用
     *
     * @param userId 用户Id
     */
    public PzTRTCVideoLayout allocCloudVideoView(String userId) {
        if (userId == null) {
            return null;
        }
        // No check for an existing entry: each call adds a new tile, even for a userId already
        // present.
        TRTCLayoutEntity entity = new TRTCLayoutEntity();
        entity.userId = userId;
        entity.layout = new PzTRTCVideoLayout(mContext);
        entity.layout.setVisibility(VISIBLE);
        initGestureListener(entity.layout);
        mLayoutEntityList.add(entity);
        addView(entity.layout);
        mCount++;
        // A relayout happens here only when this call brings the count to 2; with 1 tile, or 3 and
        // more, the new tile keeps its default params until another relayout.
        switchModeInternal();
        return entity.layout;
    }

    private void switchModeInternal() {
        if (mCount == 2) {
            mMode = MODE_FLOAT;
            makeFloatLayout();
        }
    }


    private void initGestureListener(PzTRTCVideoLayout layout) {
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                //  注意这里不能返回false，
                //  因为如果是false，则不继续响应，其他的点击事件就无法触发了
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Routes a tap to the click listener set in addFloatViewClickListener, which
                // promotes this tile to full size.
                layout.performClick();
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!layout.isMoveAble()) {
                    return false;
                }
                if (layout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                    // e1 is the gesture's down event; the offset from it, in the tile's own
                    // coordinates, is added to the current margins.
                    int leftMargin = (int) (params.leftMargin + (e2.getX() - e1.getX()));
                    int topMargin = (int) (params.topMargin + (e2.getY() - e1.getY()));
                    // 边界值处理
                    if (leftMargin < 0 || leftMargin > getWidth() - layout.getWidth() ||
                            topMargin < 0 || topMargin > getHeight() - layout.getHeight()) {
                        return true;
                    } else {
                        //  更改控件位置
                        params.leftMargin = leftMargin;
                        params.topMargin = topMargin;
                        layout.setLayoutParams(params);
                    }
                }
                return true;
            }
        });

        layout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Because the tile intercepts all touches, this listener receives the full
                // gesture.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * 基于映射关系释放这个view，这里可以做模式的切换
     *
     * @param userId 用户Id
     */
    public void recyclerCloudViewView(String userId) {
        if (userId == null) {
            return;
        }
        if (mMode == MODE_FLOAT && !mLayoutEntityList.isEmpty()) {
            // 如果当前关闭的View是全屏的，先把本地用户的View切换为全屏
            if (userId.equals(mLayoutEntityList.get(mLayoutEntityList.size() - 1).userId)) {
                makeFullVideoView(mSelfUserId);
            }
        }
        Iterator<TRTCLayoutEntity> iterator = mLayoutEntityList.iterator();
        while (iterator.hasNext()) {
            TRTCLayoutEntity entity = iterator.next();
            if (entity.userId.equals(userId)) {
                this.removeView(entity.layout);
                iterator.remove();
                mCount--;
                break;
            }
        }
        // After a removal, a relayout runs here only if 2 tiles remain.
        switchModeInternal();
    }

    private TRTCLayoutEntity findEntity(PzTRTCVideoLayout layout) {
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

    // 画中画模式
    private void makeFloatLayout() {
        // Float parameters are loaded once and reused; position i takes entry i, so the list must
        // hold at least as many entries as there are tiles.
        if (mFloatParamList == null || mFloatParamList.size() == 0) {
            mFloatParamList = Utils.initFloatPzParamList(getContext());
        }
        int totalCount = mLayoutEntityList.size();
        // Walks the list from the end: with [A, B], i=0 gives B the big slot, fixed and with no
        // bottom bar, and i=1 gives A the first small slot, movable and with its bottom bar. Tiles
        // are brought to front in that order, so earlier entries end up drawn above the big one.
        for (int i = 0; i < totalCount; i++) {
            if (i == 0) {
                mBigUserId = mLayoutEntityList.get(totalCount - i - 1).userId;
            }
            TRTCLayoutEntity entity = mLayoutEntityList.get(totalCount - i - 1);
            RelativeLayout.LayoutParams params = mFloatParamList.get(i);
            entity.layout.setLayoutParams(params);
            entity.layout.setMoveAble(i != 0);
            entity.layout.setBottomViewAvailable(!(i == 0));
            addFloatViewClickListener(entity);
            bringChildToFront(entity.layout);
        }
    }


    private void addFloatViewClickListener(TRTCLayoutEntity entity) {
        // The id is captured when the listener is set; makeFloatLayout sets the listener again on
        // every pass.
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

    // 切换浮窗
    private void makeFullVideoView(String from) {
        Log.i(TAG, "makeFullVideoView: from = " + from);
        // Expects an entity for from; moving it to the end of the list is what makes it the
        // full-size tile in the relayout.
        TRTCLayoutEntity entity = findEntity(from);
        mLayoutEntityList.remove(entity);
        mLayoutEntityList.addLast(entity);
        makeFloatLayout();
    }
}

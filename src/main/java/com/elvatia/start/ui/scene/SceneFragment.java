/*
 * Builds the home page of nine scene slots and decorates each one from the shared user model.
 * Unopened slots get a lock overlay showing their price and an unlock handler, in-use slots get a
 * yield handler, and all others get a reap handler. SCENE_IDS[i], SCENE_UNLOCK_GOLD[i] and the
 * model's scenes[i] all describe the same slot. SCENE_ID_TO_INDEX lets click listeners map a
 * clicked view back to its index.
 */
package com.elvatia.start.ui.scene;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatia.start.GlobalData;
import com.elvatia.start.R;
import com.elvatia.start.constant.SceneState;
import com.elvatia.start.model.UserModel;
import com.elvatia.start.model.UserSceneModel;
import com.elvatia.start.utils.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 场景视图组
 */
public class SceneFragment extends Fragment {

    /**
     * This order defines slot indices 0 to 8, so reordering it changes which price and which user
     * scene belong to each view.
     */
    public static final int[] SCENE_IDS = new int[]{
            R.id.show_res_scene_11, R.id.show_res_scene_12, R.id.show_res_scene_13,
            R.id.show_res_scene_21, R.id.show_res_scene_22, R.id.show_res_scene_23,
            R.id.show_res_scene_31, R.id.show_res_scene_32, R.id.show_res_scene_33
    };

    /**
     * The reverse of SCENE_IDS, filled in the static block below. For example, show_res_scene_21
     * maps to 3, and SCENE_UNLOCK_GOLD[3] is 1000.
     */
    public static final Map<Integer, Integer> SCENE_ID_TO_INDEX;

    static {
        SCENE_ID_TO_INDEX = new HashMap<>();
        for (int i = 0; i < SCENE_IDS.length; i++) {
            SCENE_ID_TO_INDEX.put(SCENE_IDS[i], i);
        }
    }

    /**
     * Unlock prices by slot index; slot 0 costs 0.
     */
    public static final int[] SCENE_UNLOCK_GOLD = new int[]{
            0, 100, 500, 1000, 2000, 4000, 7000, 10000, 50000
    };

    private ConstraintLayout sceneLayout;

    /**
     * Lock overlays for locked slots, stored by slot index; entries for opened slots stay null.
     */
    private final View[] sceneLocks = new View[SCENE_IDS.length];

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // 初始化场景
        this.sceneLayout = view.findViewById(R.id.scene_layout);
        // Runs after scene_layout is found, because lock overlays are added to it as children.
        initSceneState(view, this.sceneLayout);

        return view;
    }

    /**
     * 给场景添加状态视图
     */
    private void initSceneState(View view, ViewGroup sceneLayout) {
        // 场景初始化，如果没有解锁，显示解锁按钮
        UserModel model = GlobalData.getUserModel();
        // The array must not be longer than SCENE_IDS (nine), because the same index is used in
        // SCENE_IDS and SCENE_UNLOCK_GOLD.
        UserSceneModel[] sceneArr = model.getScenes();

        for (int i = 0; i < model.getScenes().length; i++) {
            UserSceneModel scene = sceneArr[i];
            // 未开启
            if (scene == null) {
                ActivityUtils.bindClickListener(view, SCENE_IDS[i], new SceneUnLockClickListener());
                // For example, with sceneArr[4] null, the overlay shows 2000 and is centred on
                // show_res_scene_22.
                View lockView = createSceneLockView(view.getContext(), SCENE_IDS[i], SCENE_UNLOCK_GOLD[i]);
                sceneLayout.addView(lockView);
                sceneLocks[i] = lockView;
            } else if (scene.getSceneState() == SceneState.SCENE_STATE_USE) {
                ActivityUtils.bindClickListener(view, SCENE_IDS[i], new SceneYieldClickListener());
                long reapTime = scene.getReapTime().getTime() - System.currentTimeMillis();
                // A reap time already in the past counts as 0. For example, a reap time 5000 ms
                // ago gives -5000, which is stored as 0.
                reapTime = reapTime < 0 ? 0 : reapTime;
            } else {
                ActivityUtils.bindClickListener(view, SCENE_IDS[i], new SceneReapClickListener());
            }
        }
    }

    /**
     * 创建解锁场景视图
     */
    private View createSceneLockView(Context context, int id, int gold) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        image.setImageResource(R.mipmap.scene_lock);

        TextView goldText = new TextView(context);
        goldText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        goldText.setText(String.valueOf(gold));
        goldText.setTextColor(Color.parseColor("#E8CB38"));

        // Tying all four edges to the scene view's id centres the overlay on that view. This needs
        // the overlay to sit in the same ConstraintLayout as that view.
        ConstraintLayout.LayoutParams viewParam = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        viewParam.topToTop = id;
        viewParam.bottomToBottom = id;
        viewParam.startToStart = id;
        viewParam.endToEnd = id;

        // The vertical layout stacks the lock image above the price text, both centred
        // horizontally.
        LinearLayout root = new LinearLayout(context);
        root.setLayoutParams(viewParam);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(image);
        root.addView(goldText);

        return root;
    }

    /**
     * 创建场景资源视图
     */
    private View createSceneResView(Context context, int index, int id) {
        return null;
    }
}

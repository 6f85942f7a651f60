/*
 * Hosts two custom surface views for this screen, building them in code rather than in the layout
 * file. Only the SurfaceView1 instance is put into the container; the ReviewSurfaceView is set
 * visible and bound to its own holder but is not added to any parent.
 */
package com.syvetor.step.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RomUtils;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.step.R;
import com.syvetor.wallpager.ReviewSurfaceView;
import com.syvetor.wallpager.SurfaceView1;

import unnamed.StringDecoder;

@Route(path = "/step/main/StepMain1Fragment")
public class StepMain1Fragment extends LayoutBaseFragment {


    /**
     * 返回布局的layout资源文件ID
     */
    @Override
    public int layoutResID() {
        return R.layout.fragment_step_main_1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLayout frameLayout = view.findViewById(R.id.fl_container);
        // Both views are built from the fragment's current context, so this must run while the
        // fragment is attached.
        SurfaceView1 surfaceView1 = new SurfaceView1(getContext());
        ReviewSurfaceView surfaceView = new ReviewSurfaceView(getContext());
        surfaceView1.setVisible(true);
        surfaceView.setVisible(true);
        // The callback reports the preview as prepared unconditionally, so SurfaceView1 never has
        // to wait on an outside readiness signal.
        surfaceView1.setPreviewSurface(surfaceView1.getHolder(), new SurfaceView1.PreviewCallBack() {
            @Override
            public boolean isPrepared() {
                return true;
            }
        });
        surfaceView.attachHolder(surfaceView.getHolder());
        // Index 0 puts the surface beneath any children already declared in the layout's
        // container.
        frameLayout.addView(surfaceView1, 0);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RomUtils.RomInfo b=RomUtils.getRomInfo();
        b.toString();
    }
}

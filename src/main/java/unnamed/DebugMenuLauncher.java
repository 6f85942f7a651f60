/*
 * Asks for one runtime permission through the utilcode PermissionUtils flow, with the transparent
 * request activity set to full screen. If the permission is denied, it shows a toast, plus a
 * permission hint when the denial is permanent. Once it is granted, it collects the debug models
 * from several debug helpers into a DebugToolBuilder and shows the debug menu.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;

import java.util.List;

public class DebugMenuLauncher {
    public static void requestPermissionsAndShow(final Activity activity) {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public final void rationale(UtilsTransActivity utilsTransActivity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                // Answering the rationale with again(true) makes PermissionUtils request the
                // permission again instead of stopping at the rationale.
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(List<String> list, List<String> list2) {
                // In utilcode's FullCallback the first list holds the permanently denied
                // permissions. The hint is shown only then, while the toast below appears on every
                // denial.
                if (!list.isEmpty()) {
                    AppContextHolder.showPermissionHint(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                ToastFactory.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onGranted(List<String> list) {
                DebugModel displayModel = InformationDisplay.createDebugModel(activity);
                DebugModel debugModel = new DebugCreateRoute().getDebugModel(activity);
                DebugModel jumpModel = new DebugCreateJump().createDebugModel(activity);
                DebugModel jumpAdModel = new DebugCreateJumpAd().createDebugModel(activity);
                DebugModel editModel = InformationEdit.createDebugModel(activity);
                // The models appear in the order they are added. The model with the decoded title
                // and the InformationEdit item comes first, and FunctionSwitch's model comes last
                // among the fixed entries.
                DebugToolBuilder builder = DebugToolFactory.create(AppContextHolder.getContext()).addDebugModel(DebugModel.newDebugModel(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(InformationEdit.createItem(activity))).addDebugModel(jumpAdModel).addDebugModel(displayModel).addDebugModel(debugModel).addDebugModel(jumpModel).addDebugModel(editModel).addDebugModel(FunctionSwitch.createDebugModel());
                DebugModel componentModel = ComponentManager.Companion.getInstance().getMainProvider().getDebugModel();
                // The main provider may have no debug model; when it has one, it is appended after
                // all fixed entries.
                if (componentModel != null) {
                    builder.addDebugModel(componentModel);
                }
                builder.show();
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }
}

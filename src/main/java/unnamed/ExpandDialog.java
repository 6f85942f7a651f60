/*
 * A Dialog that stores an item click callback set through setListener; the constructor passes only
 * the context on to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.syvetor.debugtool.model.subitem.ExpandItem;

import java.util.List;

public class ExpandDialog extends Dialog {
    private OnItemClickListener listener;

    public ExpandDialog(Context context, String appId, List<ExpandItem> expandList) {
        super(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(ExpandItem item);
    }
}

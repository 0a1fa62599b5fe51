/*
 * Shows spec names as tags in a flow layout. Each string becomes a TextView, inflated from the
 * spec tag layout, with the string as its text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SpecTagAdapter extends TagAdapter<String> {
    private final LayoutInflater inflater;

    public SpecTagAdapter(Context context, List<String> datas) {
        super(datas);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated against the parent but not attached, so the parent's layout parameters apply
        // and the flow layout adds the view itself.
        TextView textView = (TextView) inflater.inflate(R.layout.mall_goods_detail_spec_tag, parent, false);
        textView.setText(s);
        return textView;
    }
}

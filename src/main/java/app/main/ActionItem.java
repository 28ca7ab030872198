package app.main;

import android.view.View;
import android.widget.TextView;

public final class ActionItem extends ItemViewBase {
    public final boolean actionVisible;

    @Override
    public boolean isActionVisible() {
        return this.actionVisible;
    }

    public ActionItem(ItemOwner siliconInstance) {
        super(siliconInstance, 1);
        actionVisible = true;
    }

    @Override
    public boolean isDivider() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public void bind(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) {
        super.bind(charSequence, charSequence2, charSequence3);
        TextView textView = this.textView;
        textView.setVisibility(View.VISIBLE);
        textView.setText(charSequence);
        textView.setOnClickListener(new ActionItemClickListener(this));
    }
}

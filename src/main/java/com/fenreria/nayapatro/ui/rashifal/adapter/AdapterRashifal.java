/*
 * Shows a list of Rashi items as RecyclerView rows. onCreateViewHolder inflates row_rashi, and
 * ButterKnife fills the holder's title, image and desc fields. onBindViewHolder then writes the
 * text and image for each position. The letter group and drawable come from RashiData lists
 * indexed by the same position as rashis, so those lists must be at least as long as rashis. Row
 * taps go to the optional listener, which can be set at any time.
 */
package com.fenreria.nayapatro.ui.rashifal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.RashiData;
import com.fenreria.nayapatro.pojo.Rashi;

import java.util.List;

public class AdapterRashifal extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Rashi> rashis;
    private OnRashiClickListener listener;

    public AdapterRashifal(Context context, List<Rashi> rashis) {
        this.context = context;
        this.rashis = rashis;
    }

    public void setListener(OnRashiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return rashis.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolderRashi viewHolderRashi = (ViewHolderRashi) holder;
        // The title is the item's title, a space, then the letter group at the same index. For
        // example, position 2 joins rashis.get(2).getTitle() with letterGroups.get(2).
        viewHolderRashi.title.setText(rashis.get(i).getTitle() + " " + RashiData.letterGroups.get(i));
        // The description is parsed as HTML, so its markup shows as styled text and not as raw
        // tags.
        viewHolderRashi.desc.setText(Html.fromHtml(rashis.get(i).getDescription()));
        viewHolderRashi.image.setImageResource(RashiData.drawableIds.get(i));
        // The lambda keeps the index i from this bind. The listener is read only when the row is
        // tapped, so a listener set after binding still receives clicks.
        viewHolderRashi.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRashiClick(rashis.get(i));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_rashi, viewGroup, false);
        return new ViewHolderRashi(view);
    }

    public class ViewHolderRashi extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.desc)
        TextView desc;

        public ViewHolderRashi(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRashiClickListener {
        void onRashiClick(Rashi rashi);
    }
}

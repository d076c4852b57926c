/*
 * Binds a list of TopicModel entries to data_item rows, one row per entry. Each row shows only the
 * topic's title and subtitle; the model's PDF names, type and tab names are not displayed here.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.R;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget.MyBoldTextView;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget.MyTextView;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {

    /**
     * Kept by reference: getItemCount and binding read it directly, so changes to the list appear
     * only after the adapter is notified.
     */
    private final List<TopicModel> topicList;

    public TopicAdapter(List<TopicModel> topicList) {
        this.topicList = topicList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TopicModel topic = topicList.get(position);
        // Both the title and the subtitle are set on every bind, so a recycled row never keeps
        // text from its previous topic.
        holder.title.setText(topic.getTitle());
        // The num view shows getSubTitle(), not getType().
        holder.subTitle.setText(topic.getSubTitle());

    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        public MyBoldTextView title;
        public MyTextView subTitle;

        public MyViewHolder(View view) {
            super(view);
            // ContentText takes the bold title and num the subtitle. Both ids must exist in
            // data_item, or the setText calls in onBindViewHolder fail.
            title = view.findViewById(R.id.ContentText);
            subTitle = view.findViewById(R.id.num);
        }
    }
}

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

/**
 * Shows each TopicModel's title and subtitle in a data_item row. There is no click handling here.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {

    /**
     * Kept by reference. Callers that change the list must notify the adapter themselves.
     */
    private final List<TopicModel> moviesList;

    public TopicAdapter(List<TopicModel> moviesList) {
        this.moviesList = moviesList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TopicModel movie = moviesList.get(position);
        holder.title.setText(movie.getTitle());
        // CountNum shows getSubTitle(), not getCNum().
        holder.CountNum.setText(movie.getSubTitle());

    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        public MyBoldTextView title;
        public MyTextView CountNum;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.ContentText);
            CountNum = view.findViewById(R.id.num);
        }
    }
}

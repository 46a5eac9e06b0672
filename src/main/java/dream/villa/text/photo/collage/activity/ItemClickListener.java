/*
 * Handles a tap on a creation gallery row. Outside selection mode it opens the full-screen viewer
 * at the tapped item; inside selection mode it toggles that row's selection.
 */
package dream.villa.text.photo.collage.activity;

import android.content.Intent;
import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final CreationGalleryAdapter adapter;
    final CreationViewHolder holder;

    ItemClickListener(CreationGalleryAdapter adapter, CreationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        try {
            if (!adapter.activity.selectionMode) {
                Intent intent = new Intent(adapter.activity.getApplicationContext(), CreationViewActivity.class);
                // The viewer receives the activity's path array, the adapter's path count and the
                // tapped position, under the keys filepath, size and position.
                intent.putExtra("filepath", adapter.activity.filePaths);
                intent.putExtra("size", adapter.paths.size());
                int position = holder.getAdapterPosition();
                intent.putExtra("position", position);
                adapter.activity.startActivity(intent);
            } else {
                // Selection uses the tapped view's position in the RecyclerView.
                int position = adapter.activity.recyclerView.getChildAdapterPosition(view);
                adapter.activity.toggleSelection(position);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

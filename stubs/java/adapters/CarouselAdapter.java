package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.carousel.CarouselItem;

import com.valritro.uanlapp.ui.components.imagecarousel.ImageCarousel;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.AdapterDelegate;

/**
 * Stand-in for the image-carousel library, which is not served here: the adapter of
 * ImageCarousel's pages, one CarouselItem each. With a delegate the app creates and binds the
 * item layout; without one each page is a plain image.
 */
public final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ViewHolder> {
    private final List<CarouselItem> items;
    private final AdapterDelegate delegate;

    public CarouselAdapter(List<CarouselItem> items, AdapterDelegate delegate) {
        this.items = new ArrayList<>(items);
        this.delegate = delegate;
    }

    /** The item at a page, or null when there is no such page. */
    public CarouselItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The data position of an adapter position: the same page, or -1 when out of range. */
    public int getRealPosition(int position) {
        return position >= 0 && position < items.size() ? position : -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (delegate != null) {
            return new ViewHolder(delegate.createViewHolder(LayoutInflater.from(parent.getContext()), parent));
        }
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(() -> image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarouselItem item = items.get(position);
        if (delegate != null) {
            delegate.bindViewHolder(holder.binding, item, position);
        } else {
            ImageCarousel.setImage((ImageView) holder.binding.getRoot(), item, 0);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

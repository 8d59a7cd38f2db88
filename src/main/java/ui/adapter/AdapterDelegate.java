package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.carousel.CarouselItem;

/**
 * Pluggable view logic for carousel items. The ViewBinding returned by createViewHolder is the
 * object that bindViewHolder expects to fill with a CarouselItem.
 */
public interface AdapterDelegate {

	/**
	 * Creates a view holder
	 *
	 * @param inflater to create view
	 * @return the binding instance
	 */
	ViewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent);
	/**
	 * Binds data to view holder view
	 *
	 * @param binding  to display data with
	 * @param data     to display
	 * @param position of item
	 */
	void bindViewHolder(ViewBinding binding, CarouselItem data, int position);
	/**
	 * @param position of item
	 * @param container of item
	 */
	void onItemInserted(final int position, CarouselItem container);
	/**
	 * @param position of item
	 * @param container of item
	 */
	void onItemRemoved(final int position, CarouselItem container);
}

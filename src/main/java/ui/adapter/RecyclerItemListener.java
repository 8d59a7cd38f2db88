/*
 * Click and long-click callbacks for a RecyclerView item, with group and child positions; long
 * clicks also pass a type.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselItem;

public interface RecyclerItemListener {
	void onItemClick(RecyclerView parent, int groupPosition, int childPosition,
					 CarouselItem item);
	void onItemLongClick(RecyclerView parent, int groupPosition, int childPosition,
						 int type, CarouselItem item);
}

/*
 * Inside the list fragment's subcomponent, the ReviewImagesListFragment itself is bound both as
 * the Draggable and as the adapter's card click listener.
 */
package com.galvedex.zdocs.capture.di.module

import com.galvedex.zdocs.capture.camera.review.Draggable
import com.galvedex.zdocs.capture.camera.review.ImageRecyclerViewAdapter
import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment
import com.galvedex.zdocs.common.di.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
internal abstract class ReviewImagesListFragmentModule {

    /**
     * The fragment must implement Draggable, and its injected instance is the one used.
     */
    @FragmentScope
    @Binds
    abstract fun bindDraggable(fragment: ReviewImagesListFragment): Draggable

    /**
     * The same fragment instance also serves as the CardClickListener.
     */
    @FragmentScope
    @Binds
    abstract fun bindListener(fragment: ReviewImagesListFragment): ImageRecyclerViewAdapter.CardClickListener

}

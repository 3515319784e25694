package com.galvedex.satellite.ui.inbox

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.databinding.InboxFolderDropdownBinding

/**
 * Bottom sheet that switches the inbox folder. Each row sets the adapter mode and the shared view
 * model folder, reports the choice, then closes.
 */
class FolderDialog(
    private var ctx: Context,
    private var inquiryAdapterAll: InquiryAdapter,
    activity: FragmentActivity
) : BottomSheetDialog(ctx) {

    val binding: InboxFolderDropdownBinding

    /**
     * Scoped to the activity, so this is the same InboxViewModel instance other activity-scoped
     * lookups get. It is only read from click listeners, so no locking is used.
     */
    private val inboxViewModel: InboxViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(activity).get(InboxViewModel::class.java)
    }

    init {
        binding = InboxFolderDropdownBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setCancelable(true)

        // All check marks start hidden.
        binding.inboxCheck.visibility = View.GONE
        binding.archiveCheck.visibility = View.GONE
        binding.spamCheck.visibility = View.GONE

        binding.folderCloseBtn.setOnClickListener {
            cancel()
        }

        binding.inboxLine.setOnClickListener {
            // Adapter and view model are set together so the list mode and the stored folder stay
            // in step.
            inquiryAdapterAll.mode = FolderMode.ALLMESSAGES
            inboxViewModel.changeFolderMode(FolderMode.ALLMESSAGES)
            val selection = ctx.resources.getText(R.string.inbox).toString()
            // The analytics listener is optional. When it is null the choice is not reported. The
            // reported value is the localized label, not the enum.
            SatelliteLibrary.satelliteGaListener?.onFilterApplied("Folder",selection)
            cancel()
        }


        binding.archiveLine.setOnClickListener {
            inquiryAdapterAll.mode = FolderMode.ARCHIVED
            inboxViewModel.changeFolderMode(FolderMode.ARCHIVED)
            val selection = ctx.resources.getText(R.string.archive).toString()
            SatelliteLibrary.satelliteGaListener?.onFilterApplied("Folder",selection)
            cancel()
        }

        binding.spamLine.setOnClickListener {
            inquiryAdapterAll.mode = FolderMode.SPAM
            inboxViewModel.changeFolderMode(FolderMode.SPAM)
            val selection = ctx.resources.getText(R.string.spam).toString()
            SatelliteLibrary.satelliteGaListener?.onFilterApplied("Folder",selection)
            cancel()
        }
    }
}

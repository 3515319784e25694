/*
 * Shows a vertical bulleted list built from a string-array resource, with the opening characters
 * of the first three entries in bold, and sets the action bar to show with a close icon as its up
 * indicator. The view binding is created in onCreateView, used by setupUI from onViewCreated, and
 * cleared in onDestroyView, so the list is rebuilt each time the view is created.
 */
package com.galvedex.postlet.modules.rg.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpOnlineToolFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment

class RentalProtectionOnlineToolFragment : BaseFragment() {
  private var _binding: RpOnlineToolFragmentBinding? = null
  /**
   * Only valid between onCreateView and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = RpOnlineToolFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.show()
    (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

    setupUI()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun setupUI() {
    binding.rpOnlineToolsList.also {
      val adapter = BulletedListAdapter()
      // Only the first three entries are used, so the array needs at least three; any further
      // entries are not shown.
      val tools = it.resources.getStringArray(R.array.rp_why_online_tools).toMutableList()
      val items = ArrayList<SpannableStringBuilder>()
      // Bold the leading words of each bullet
      items.add(
        SpannableStringBuilder(tools[0]).apply {
          // Bold covers characters 0 to 12 because the span end is exclusive, and setSpan throws
          // if the entry is shorter than 13 characters.
          setSpan(StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        },
      )
      items.add(
        SpannableStringBuilder(tools[1]).apply {
          setSpan(StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        },
      )
      items.add(
        SpannableStringBuilder(tools[2]).apply {
          setSpan(StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        },
      )
      adapter.setData(items)
      it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
      it.adapter = adapter
    }
  }
}

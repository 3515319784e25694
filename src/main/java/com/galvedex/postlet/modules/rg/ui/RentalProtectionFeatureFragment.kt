/*
 * Shows one ProtectionProductDetailsSection taken from the navigation arguments. Its header
 * becomes the action bar title, its description fills a text view, and each segment appends views
 * to a container. onCreateView inflates the binding, onViewCreated reads args.section and runs the
 * three setup steps in that order, and onDestroyView drops the binding. Views are appended in list
 * order, so the order on screen follows the segments.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.databinding.RpFeatureFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetailsSection
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetailsSegment
import com.galvedex.postlet.util.buildContentFromCustomText
import com.galvedex.postlet.util.dpToPx

class RentalProtectionFeatureFragment : BaseFragment() {

  private var _binding: RpFeatureFragmentBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!

  private val args: RentalProtectionFeatureFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The container is not attached here because the returned root is added to it by the fragment
    // framework.
    _binding = RpFeatureFragmentBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val section = args.section
    setupHeader(section)
    setupDescription(section)
    setupSegment(section.segments)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment does not keep the destroyed view hierarchy alive.
    _binding = null
  }

  /**
   * The action bar is shown with an up arrow even when the section has no header; only the title
   * is skipped then.
   */
  private fun setupHeader(feature: ProtectionProductDetailsSection) {
    (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.show()
    (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    feature.header?.let { header ->
      (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.title = header.text
    }
  }

  private fun setupDescription(feature: ProtectionProductDetailsSection) {
    feature.description?.let { customText ->
      binding.featureDescription.text = buildContentFromCustomText(requireContext(), customText)
    }
  }

  private fun setupSegment(segments: List<ProtectionProductDetailsSegment>?) {
    // A null segment list adds nothing. Within a segment, the paragraph text goes in before the
    // bullet list, so a segment that has both yields two views.
    segments?.forEach { segment ->
      segment.paragraphs?.let { paragraphs ->
        // let's create a MaterialTextView for each paragraphs segment
        val segmentTextView = MaterialTextView(requireContext())
        segmentTextView.text = buildContentFromCustomText(requireContext(), paragraphs)
        val segmentParagraphLayoutParams = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Let's add 24dp margin above if it's the monthlyPayments segment
        if (segment.id == "monthlyPayments") {
          // The monthlyPayments segment gets a 24dp top margin and every other paragraph block
          // gets 16dp, each converted by dpToPx.
          segmentParagraphLayoutParams.setMargins(0, dpToPx(24), 0, 0)
        } else {
          segmentParagraphLayoutParams.setMargins(0, dpToPx(16), 0, 0)
        }

        segmentTextView.layoutParams = segmentParagraphLayoutParams
        binding.featureContainer.addView(segmentTextView)
      }

      segment.bulletList?.let { bulletList ->
        // let's create a recyclerview with a BulletedListAdapter for each bulletList segment
        val recyclerView = RecyclerView(requireContext())
        // Each bullet list gets its own vertical RecyclerView fed by a BulletedListAdapter.
        val linearLayoutManager = LinearLayoutManager(
          /* context = */ requireContext(),
          /* orientation = */ LinearLayoutManager.VERTICAL,
          /* reverseLayout = */ false
        )
        recyclerView.layoutManager = linearLayoutManager

        val adapter = BulletedListAdapter()
        // Every bullet is formatted here, before the adapter receives the list.
        val formattedBulletList = bulletList.map { customText ->
          buildContentFromCustomText(requireContext(), customText)
        }
        adapter.setData(formattedBulletList)
        recyclerView.adapter = adapter
        // Added before the margins are set, so the view already holds layout params that the
        // margin step below copies.
        binding.featureContainer.addView(recyclerView)
        recyclerView.requestLayout()

        // let's set the margin top to 16dp or 24dp depending on the segment id
        val recyclerViewLayoutParams = LinearLayout.LayoutParams(recyclerView.layoutParams)
        // policyRequestList, claimsProcessing and eligibilityList should have 24dp margin above
        when (segment.id) {
          "policyRequestList", "claimsProcessing", "eligibilityList" -> {
            recyclerViewLayoutParams.setMargins(0, dpToPx(24), 0, 0)
          }
          else -> {
            recyclerViewLayoutParams.setMargins(0, dpToPx(16), 0, 0)
          }
        }
        // The new params keep the width and height the view got when it was added and change only
        // the top margin: 24dp for policyRequestList, claimsProcessing and eligibilityList, and
        // 16dp for any other id.
        recyclerView.layoutParams = recyclerViewLayoutParams
      }
    }
  }
}

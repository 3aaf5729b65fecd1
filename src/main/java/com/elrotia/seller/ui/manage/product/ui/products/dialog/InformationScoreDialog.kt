/*
 * Shows a bottom sheet with a listing's information score and a numbered list of the fields that
 * still score below 100. newInstance stores the listing and an edit flag in the arguments.
 * onCreateView reads them back, bolds the score inside the headline, maps each under-scored field
 * name to an advice string and hands that list to a TextAdapter on a ListView. The action button
 * opens either the product edit page or the review page, depending on the flag, and then closes
 * the sheet.
 */
package com.elrotia.seller.ui.manage.product.ui.products.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.elrotia.base.adapter.TextAdapter
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.manager.PageManager

/**
 *信息得分详情
 */
class InformationScoreDialog : BottomSheetDialogFragment() {
    private var listingInfo: ProductListing? = null
    private var canEdit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_information_score, container, false)
        listingInfo = arguments?.getSerializable(Listing_id) as ProductListing?
        canEdit = arguments?.getBoolean(can_edit) ?: false
        // Set the dialog title
        view.findViewById<TextView>(R.id.dialogTitle).text =
            "${getString(R.string.seller_info_score)}(${listingInfo?.listingId})"
        // Hide the subtitle
        view.findViewById<TextView>(R.id.dialog_sub_title).visibility = View.GONE
        val dialog_main_score = view.findViewById<TextView>(R.id.dialog_main_score)
        val str = "${getString(R.string.score_information_score)} ${listingInfo?.score ?: ""}"
        val stringBuilder = SpannableStringBuilder(str)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Finds the first occurrence of the score text in the whole string. With score 85 and
        // label "Score", str is "Score 85", the index is 6 and the span covers 6 to 8. With no
        // score, the search is for "", which gives index 0 and an empty span.
        val scoreIndex = str.indexOf((listingInfo?.score ?: "").toString())
        stringBuilder.setSpan(
            boldSpan,
            scoreIndex,
            scoreIndex + (listingInfo?.score ?: "").toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        dialog_main_score.text = stringBuilder
        view.findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            // Handle the close button click
            dismiss()
        }
        // The button text is set here, replacing whatever label the layout gives it.
        view.findViewById<MaterialButton>(R.id.bt_save).apply {
            text = getString(R.string.score_optimize_now)
            setOnClickListener {
                if (canEdit) {
                    // The host context is cast to AppCompatActivity, and a missing listing id is
                    // passed as 0.
                    PageManager.toProductEdit(this@InformationScoreDialog.context as AppCompatActivity, listingInfo?.listingId?:0,canEdit)
                } else {
                    PageManager.toProductReview(this@InformationScoreDialog.context as AppCompatActivity, listingInfo?.listingId?:0)
                }
                dismiss()
            }
        }


        val itemListView: ListView = view.findViewById(R.id.itemListView)
        // Only fields under 100 are kept, and numbering starts at 1 after filtering: if title
        // scores 100 and video 40, video becomes item 1.
        val dataList = listingInfo?.scoreResult?.filter { it.fieldScore < 100 }?.mapIndexed { index, it ->
            val item = index+1
            // An unrecognised field name yields an empty string, yet it still takes a number and
            // counts toward the total.
            when (it.fieldName) {
                "standardImage" -> {
                    "${item}:${getString(R.string.score_white_optimize)}"
                }
                "detail"-> {
                    "${item}:${getString(R.string.score_detail_optimize)}"
                }
                "images" -> {
                    "${item}:${getString(R.string.score_carousel_optimize)}"
                }
                "props" -> {
                    "${item}:${getString(R.string.score_attribute_optimize)}"
                }
                "title" -> {
                    "${item}:${getString(R.string.score_title_optimize)}"
                }
                "video" -> {
                    "${item}:${getString(R.string.score_video_optimize)}"
                }
                else ->  ""
            }
          }
        // The count of kept entries fills the format argument. Without a score list, "0" is passed
        // instead.
        view.findViewById<TextView>(R.id.dialog_optimizations).text = getString(R.string.seller_optimization_information,dataList?.size?:"0")

        // A null list becomes empty, so the adapter always receives a list.
        val data: List<String> = dataList?.toList()?: emptyList()

        val adapter = TextAdapter(requireContext(), data)
        itemListView.adapter = adapter

        return view
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreateView.
         */
        const val Listing_id = "listing_id"
        const val can_edit = "can_edit"
        fun newInstance(listingInfo: ProductListing, canEdit: Boolean): InformationScoreDialog {
            val fragment = InformationScoreDialog()
            val args = Bundle()
            args.putSerializable(Listing_id, listingInfo)
            args.putSerializable(can_edit, canEdit)
            fragment.arguments = args
            return fragment
        }
    }

}

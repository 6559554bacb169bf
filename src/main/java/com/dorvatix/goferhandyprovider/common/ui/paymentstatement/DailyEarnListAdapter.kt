package com.dorvatix.goferhandyprovider.common.ui.paymentstatement

import android.content.Context
import androidx.core.widget.NestedScrollView
import com.dorvatix.goferhandyprovider.common.datamodel.DailyStatement

/**
 * The list of a day's earnings; it is TripEarnListAdapter.
 */
class DailyEarnListAdapter internal constructor(
    context: Context,
    modelItems: List<DailyStatement.Statement>,
    dailyEarngCallback: DailyEarngCallback,
    recyclerView: NestedScrollView
) : TripEarnListAdapter(context, modelItems, dailyEarngCallback, recyclerView)

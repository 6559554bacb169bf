package com.dorvatix.goferhandyprovider.common.ui.payouts

import android.content.Context
import com.dorvatix.goferhandyprovider.common.adapter.PayoutCountryListAdapter
import com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed.CountryModel

/**
 * The payout country list of the payouts screens; it is PayoutCountryListAdapter.
 */
class PayoutCoutryListAdapter2(context: Context, countryList: ArrayList<CountryModel>) :
    PayoutCountryListAdapter(context, countryList)

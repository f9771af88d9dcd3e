/*
 * Presenter bound to AddressesView with no behaviour beyond BasePresenter.
 */
package com.galbeza.lmfr.addresses.list

import com.seltaro.galbeza.tech.core.di.BasePresenter

class AddressesListPresenter(v: AddressesView): BasePresenter<AddressesView>(v)

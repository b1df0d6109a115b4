package com.welmerel.app

/** The scope-download dialog's button actions on the main view model: 1 accepts the download, any other declines it. */
class MainActivityActionLambda(val activity: MainActivity, val caseIndex: Int) : pq.a_2 {

    override fun invoke(): Any? {
        if (caseIndex == 1) activity.mainViewModel.acceptScopeDownload() else activity.mainViewModel.declineScopeDownload()
        return zp.f0_2.a
    }
}

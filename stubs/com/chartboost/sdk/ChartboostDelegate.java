// Stand-in for the Chartboost SDK: ChartboostDelegate (com.chartboost.sdk.ChartboostDelegate); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}

package ads.bridge;

import app.dispatch.Dispatcher;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

/**
 * The {@code PackageNameGetter} class is responsible for extracting the package
 * name from the provided list of objects.
 *
 * <p>The class assumes the first element in the list is an instance of the
 * {@link com.mintegral.msdk.base.entity.CampaignEx} class. It then invokes
 * {@code getPackageName()} on that object and returns the result.</p>
 *
 */
public final class PackageNameGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Retrieve the first element from the list as a CampaignEx object
        Object dataObject = dataList.get(0);
        CampaignEx campaign = (CampaignEx) dataObject;

        // Extract and return the package name from the CampaignEx object
        return campaign.getPackageName();
    }
}

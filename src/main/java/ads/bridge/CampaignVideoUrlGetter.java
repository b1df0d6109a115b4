package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class CampaignVideoUrlGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((CampaignEx) list.get(0)).getVideoUrlEncode();
    }
}

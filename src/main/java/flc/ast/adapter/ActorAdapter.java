/*
 * Builds a list adapter over MyActorBean items from two providers registered in order: an
 * StkEmptyProvider given 112, then a MultiTypeItemProvider given 0.
 */
package flc.ast.adapter;

import flc.ast.bean.MyActorBean;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ActorAdapter extends StkProviderMultiAdapter<MyActorBean> {

    public ActorAdapter() {
        addItemProvider(new StkEmptyProvider<MyActorBean>(112));
        addItemProvider(new MultiTypeItemProvider(0));
    }


}

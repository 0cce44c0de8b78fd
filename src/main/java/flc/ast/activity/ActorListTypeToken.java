/*
 * Holds the generic type List of MyActorBean so Gson can parse an actor JSON array straight into a
 * typed list of beans.
 */
package flc.ast.activity;

import com.google.common.reflect.TypeToken;

import flc.ast.bean.MyActorBean;

import java.util.List;

class ActorListTypeToken extends TypeToken<List<MyActorBean>> {

}

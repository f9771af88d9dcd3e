/*
 * Converts ActionResponse to and from a JSON object with six optional keys, each handled by its
 * own nullable delegate adapter taken from the Moshi instance at construction. fromJson hands each
 * recognised key's value to its delegate and records in a bit mask which keys appeared. The mask
 * decides between calling the primary constructor directly and calling a cached reflective
 * constructor that fills absent keys with their defaults. toJson writes all six keys back through
 * the same delegates.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.seltaro.galbeza.dynamic_form.model.response.actions.submit.ActionSubmitResponse
import com.seltaro.galbeza.store.dynamicLink.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
public class ActionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so it must stay in step
   * with the when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignValues",
      "goToPage", "submit", "openApp", "action", "exit")

  private val nullableListOfAssignValueItemResponseAdapter:
      JsonAdapter<List<AssignValueItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AssignValueItemResponse::class.java), emptySet(), "assignValues")

  private val nullableActionGoToPageResponseAdapter: JsonAdapter<ActionGoToPageResponse?> =
      moshi.adapter(ActionGoToPageResponse::class.java, emptySet(), "goToPage")

  private val nullableActionSubmitResponseAdapter: JsonAdapter<ActionSubmitResponse?> =
      moshi.adapter(ActionSubmitResponse::class.java, emptySet(), "submit")

  private val nullableActionOpenAppAdapter: JsonAdapter<ActionOpenApp?> =
      moshi.adapter(ActionOpenApp::class.java, emptySet(), "openApp")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  private val nullableActionExitAdapter: JsonAdapter<ActionExit?> =
      moshi.adapter(ActionExit::class.java, emptySet(), "exit")

  @Volatile
  private var constructorRef: Constructor<ActionResponse>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ActionResponse").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ActionResponse {
    var assignValues: List<AssignValueItemResponse>? = null
    var goToPage: ActionGoToPageResponse? = null
    var submit: ActionSubmitResponse? = null
    var openApp: ActionOpenApp? = null
    var action: Action? = null
    var exit: ActionExit? = null
    // Starts with every bit set, and each key read clears its own bit, from bit 0 for assignValues
    // up to bit 5 for exit, so a bit still set means that parameter was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // assignValues
          assignValues = nullableListOfAssignValueItemResponseAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null is passed on as null rather than
          // replaced by the default; a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // goToPage
          goToPage = nullableActionGoToPageResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // submit
          submit = nullableActionSubmitResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // openApp
          openApp = nullableActionOpenAppAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // action
          action = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // exit
          exit = nullableActionExitAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low six bits are all clear, giving 0xffffffc0, only when all six keys were present.
    if (mask0 == 0xffffffc0.toInt()) {
      // Single-pass construction
      return ActionResponse(
        assignValues = assignValues,
        goToPage = goToPage,
        submit = submit,
        openApp = openApp,
        action = action,
        exit = exit
      )
    } else {
      // Reflective construction
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ActionResponse> = this.constructorRef ?:
          ActionResponse::class.java.getDeclaredConstructor(List::class.java,
          ActionGoToPageResponse::class.java, ActionSubmitResponse::class.java,
          ActionOpenApp::class.java, Action::class.java, ActionExit::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // With only submit and exit present, mask0 is 0xffffffdb, whose set bits make the
      // constructor use defaults for the other four parameters; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
        assignValues,
        goToPage,
        submit,
        openApp,
        action,
        exit,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ActionResponse?) {
    if (value_ == null) {
      // This adapter handles only non-null values, so a nullable use has to go through nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order for every value, and null fields are handed to their
    // nullable delegates, so whether those keys appear depends on the writer's null setting.
    writer.beginObject()
    writer.name("assignValues")
    this.nullableListOfAssignValueItemResponseAdapter.toJson(writer, value_.assignValues)
    writer.name("goToPage")
    this.nullableActionGoToPageResponseAdapter.toJson(writer, value_.goToPage)
    writer.name("submit")
    this.nullableActionSubmitResponseAdapter.toJson(writer, value_.submit)
    writer.name("openApp")
    this.nullableActionOpenAppAdapter.toJson(writer, value_.openApp)
    writer.name("action")
    this.nullableActionAdapter.toJson(writer, value_.action)
    writer.name("exit")
    this.nullableActionExitAdapter.toJson(writer, value_.exit)
    writer.endObject()
  }
}

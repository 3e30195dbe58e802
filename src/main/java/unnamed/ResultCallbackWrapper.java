/*
 * Adapts an OkHttp callback to a retrofit2 callback for one ServiceCall. The ServiceCall parses
 * the raw response, and the result or failure goes to the handler. Parse errors go to onFailure,
 * while exceptions thrown by the handler are only printed, unless throwIfFatal rethrows them.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class ResultCallbackWrapper implements Callback {
   public final ServiceCall call;
   public final retrofit2.Callback handler;

   public ResultCallbackWrapper(ServiceCall call, retrofit2.Callback handler) {
      this.call = call;
      this.handler = handler;
   }

   public final void reportError(Throwable error) {
      try {
         this.handler.onFailure(this.call, error);
      } catch (Throwable t) {
         ErrorUtils.throwIfFatal(t);
         t.printStackTrace();
      }

   }

   @Override
   public void onFailure(Call httpCall, IOException e) {
      this.reportError(e);
   }

   @Override
   public void onResponse(Call httpCall, Response rawResponse) {
      retrofit2.Response response;
      try {
         response = this.call.parseResponse(rawResponse);
      } catch (Throwable e) {
         ErrorUtils.throwIfFatal(e);
         this.reportError(e);
         return;
      }

      try {
         // If the handler throws here it is not then sent onFailure, so each response yields at
         // most one handler call.
         this.handler.onResponse(this.call, response);
      } catch (Throwable e) {
         ErrorUtils.throwIfFatal(e);
         e.printStackTrace();
      }

   }
}

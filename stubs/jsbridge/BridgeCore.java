// The core shared by the stand-ins for the two JS bridge libraries the app uses, which are not
// served: com.github.lzyzsd.jsbridge (BridgeWebView) and com.smallbuer.jsbridge.core (BridgeTiny).
// It puts a WebViewJavascriptBridge object into the page (registerHandler, callHandler, send, init,
// and the WebViewJavascriptBridgeReady event) and carries JSON messages both ways: the page sends
// through the library's own channel (a JS interface, or prompt()), the app answers and calls the
// page by evaluating JS.
package jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class BridgeCore {

    /** Runs a script in the page. */
    public interface Page {
        void evaluate(String script);
    }

    /** Hands data back to the side that asked. */
    public interface Reply {
        void send(String data);
    }

    /** Finds the app's handler by name (null: the message named none) and runs it. */
    public interface Handlers {
        void dispatch(String handlerName, String data, Reply reply);
    }

    private final Page page;
    private final String transport;
    private final Map<String, Reply> pending = new HashMap<>();
    private int lastId;

    /** transport: a JS statement that sends the string s from the page to the app. */
    public BridgeCore(Page page, String transport) {
        this.page = page;
        this.transport = transport;
    }

    /** Puts the bridge into the page just loaded; a page that has it already keeps it. */
    public void inject() {
        page.evaluate("(function(){if(window.WebViewJavascriptBridge){return;}"
                + "var handlers={},callbacks={},uid=0,defaultHandler=null;"
                + "function send(s){" + transport + "}"
                + "function post(m,cb){if(cb){var id='js_'+(++uid);callbacks[id]=cb;m.callbackId=id;}send(JSON.stringify(m));}"
                + "window.WebViewJavascriptBridge={"
                + "init:function(h){defaultHandler=h;},"
                + "registerHandler:function(n,h){handlers[n]=h;},"
                + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
                + "send:function(d,cb){post({data:d},cb);},"
                + "_fromApp:function(s){var m=JSON.parse(s);"
                + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb){cb(m.responseData);}return;}"
                + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;"
                + "var reply=function(r){if(m.callbackId){send(JSON.stringify({responseId:m.callbackId,responseData:r}));}};"
                + "if(h){h(m.data,reply);}}};"
                + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
                + "})();");
    }

    /** Calls the page's handler; its answer goes to onResponse (may be null). */
    public void call(String handlerName, String data, Reply onResponse) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (onResponse != null) {
                String id = "app_" + (++lastId);
                pending.put(id, onResponse);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        toPage(message);
    }

    /** A message from the page: an answer to one of the app's calls, or a call of an app handler. */
    public void receive(String text, Handlers handlers) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            return;
        }
        String responseId = string(message, "responseId");
        if (responseId != null) {
            Reply reply = pending.remove(responseId);
            if (reply != null) {
                reply.send(string(message, "responseData"));
            }
            return;
        }
        String callbackId = string(message, "callbackId");
        handlers.dispatch(string(message, "handlerName"), string(message, "data"), data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                answer.put("responseId", callbackId);
                answer.put("responseData", data);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            toPage(answer);
        });
    }

    /** Forgets the calls still waiting for the page's answer. */
    public void clear() {
        pending.clear();
    }

    private void toPage(JSONObject message) {
        page.evaluate("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromApp("
                + JSONObject.quote(message.toString()) + ");");
    }

    private static String string(JSONObject message, String key) {
        return message.isNull(key) ? null : String.valueOf(message.opt(key));
    }
}

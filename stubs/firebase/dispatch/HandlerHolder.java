// Stand-in for the holder of the static JSON encoder of log events.
package firebase.dispatch;

import app.factory.CompositeHandler;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import events.LogEvent;

final class HandlerHolder {
    static final CompositeHandler handler = new CompositeHandler((Object) new JsonDataEncoderBuilder()
            .registerEncoder(LogEvent.class, (ObjectEncoder<LogEvent>) (event, ctx) -> { })
            .ignoreNullValues(true));
}

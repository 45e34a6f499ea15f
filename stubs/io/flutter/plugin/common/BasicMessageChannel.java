// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which Maven Central does not serve:
// a named channel to Dart. Its handler is kept but never called, and what is sent goes nowhere (the
// reply never comes), since no Dart runs.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    private MessageHandler<T> handler;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec,
            BinaryMessenger.TaskQueue taskQueue) {
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        this.handler = handler;
    }

    public void send(T message, Reply<T> callback) {
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}

package com.dradafen.xgzh.xgzh_user_side.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * EventBusUtil dispatches on its argument: a subscriber is (un)registered, an event is sent
 * (register posts, unregister posts sticky, post inside a sticky handler consumes the sticky event),
 * as MainActivity and the competition tab rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusUtilTest {

    public static class PlainEvent {
        final String name;

        PlainEvent(String name) {
            this.name = name;
        }
    }

    public static class StickyEvent {
    }

    public static class Receiver {
        final List<String> plain = new ArrayList<>();
        final List<StickyEvent> sticky = new ArrayList<>();
        boolean consumeSticky;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onPlain(PlainEvent event) {
            plain.add(event.name);
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onSticky(StickyEvent event) {
            sticky.add(event);
            if (consumeSticky) {
                EventBusUtil.post(event);
            }
        }
    }

    private final List<Receiver> registered = new ArrayList<>();

    @After
    public void tearDown() {
        for (Receiver receiver : registered) {
            EventBusUtil.unregisterIfRegistered(receiver);
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    private Receiver register() {
        Receiver receiver = new Receiver();
        registered.add(receiver);
        EventBusUtil.register(receiver);
        return receiver;
    }

    @Test
    public void subscriberIsRegisteredAndEventsAreSentByArgumentKind() {
        Receiver first = register();
        assertTrue(EventBus.getDefault().isRegistered(first));

        // register(event) posts it to the registered subscriber
        EventBusUtil.register(new PlainEvent("all"));
        assertEquals(1, first.plain.size());
        assertEquals("all", first.plain.get(0));

        // unregister(event) posts it sticky: a subscriber registered later still receives it
        StickyEvent location = new StickyEvent();
        EventBusUtil.unregister(location);
        assertEquals(1, first.sticky.size());
        Receiver later = register();
        assertEquals(1, later.sticky.size());
        assertTrue(later.sticky.get(0) == location);

        // post(event) inside the sticky handler consumes the sticky event, so it is handled once
        Receiver consumer = new Receiver();
        consumer.consumeSticky = true;
        registered.add(consumer);
        EventBusUtil.register(consumer);
        assertEquals(1, consumer.sticky.size());
        assertNull(EventBus.getDefault().getStickyEvent(StickyEvent.class));
        assertEquals(0, register().sticky.size());

        // unregister(subscriber) really unregisters it
        EventBusUtil.unregister(first);
        assertFalse(EventBus.getDefault().isRegistered(first));
        EventBusUtil.post(new PlainEvent("att"));
        assertEquals(1, first.plain.size());
        assertEquals(1, later.plain.size());
        assertEquals("att", later.plain.get(0));
    }
}

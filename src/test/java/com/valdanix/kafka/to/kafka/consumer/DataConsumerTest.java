/*
 * Unit test of DataConsumer.init with Mockito mocks injected in place of its configuration,
 * consume service and listener. The configuration lists two topics and every subscribeMessage call
 * throws, so the test passes only if init swallows each failure and still subscribes the second
 * topic.
 */
package com.valdanix.kafka.to.kafka.consumer;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.valdanix.device.lib.kafka.config.ConsumerConfig;
import com.valdanix.device.lib.kafka.config.ConsumerProperties;
import com.valdanix.device.lib.kafka.listener.IKafkaMsgListener;
import com.valdanix.device.lib.kafka.service.IConsumeService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.junit.jupiter.MockitoExtension;

@ExtendWith(MockitoExtension.class)
class DataConsumerTest {

    @Mock
    private ConsumerConfig consumerConfig;

    @Mock
    private ConsumerProperties consumerProperties;

    @Mock
    private IConsumeService consumeService;

    @Mock
    private IKafkaMsgListener msgListener;

    @InjectMocks
    private DataConsumer dataConsumer;

    @Test
    void aFailedSubscriptionLeavesTheOtherTopicsSubscribed() {
        when(consumerConfig.getTopics()).thenReturn(List.of("in-a", "in-b"));
        when(consumerProperties.getGroupId()).thenReturn("group");
        // Both subscriptions throw; if init let the first exception escape, the test would fail at
        // the init call.
        doThrow(new IllegalStateException("down")).when(consumeService)
                .subscribeMessage(any(), any(), any(), any());

        dataConsumer.init();

        // Each topic gets its own single-element list, and its consumer name follows its position
        // in the list: in-a is consumer0 and in-b is consumer1.
        verify(consumeService).subscribeMessage(List.of("in-a"), "group", "consumer0", msgListener);
        verify(consumeService).subscribeMessage(List.of("in-b"), "group", "consumer1", msgListener);
    }
}

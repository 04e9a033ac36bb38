/*
 * At startup, subscribes one shared message listener to each configured topic separately, all
 * under a single group id, and gives each subscription a consumer name built from the topic's list
 * position. When subscribing to one topic fails, the error is logged and the remaining topics are
 * still subscribed.
 */
package com.valdanix.kafka.to.kafka.consumer;

import com.google.common.collect.Lists;
import com.valdanix.device.lib.kafka.config.ConsumerConfig;
import com.valdanix.device.lib.kafka.config.ConsumerProperties;
import com.valdanix.device.lib.kafka.listener.IKafkaMsgListener;
import com.valdanix.device.lib.kafka.service.IConsumeService;

import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(DataConsumer.class);

    @Autowired
    private ConsumerConfig consumerConfig;

    @Autowired
    private ConsumerProperties consumerProperties;

    @Autowired
    private IConsumeService consumeService;

    /**
     * The same listener instance handles records from every topic subscribed below.
     */
    @Autowired
    private IKafkaMsgListener msgListener;

    @PostConstruct
    public void init() {
        LOGGER.info("subscriber: topics {}", consumerConfig.getTopics());
        List<String> topics = consumerConfig.getTopics();
        // Each topic gets its own one-element list, so topics ["a", "b"] become ["a"] as
        // "consumer0" and ["b"] as "consumer1"; an empty list subscribes nothing.
        for (int i = 0; i < topics.size(); i++) {
            List<String> list = Lists.newArrayList();
            list.add(topics.get(i));
            try {
                consumeService.subscribeMessage(list, consumerProperties.getGroupId(), "consumer" + i, msgListener);
            } catch (Exception e) {
                LOGGER.error(e.toString(), e);
            }
        }
    }
}

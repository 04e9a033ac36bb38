/*
 * Turns a KafkaGpsData into a JSON string and publishes it synchronously to one configured topic.
 * It hands the library's Boolean result back to DataListener.
 */
package com.valdanix.kafka.to.kafka.producer;

import com.alibaba.fastjson.JSON;
import com.valdanix.device.lib.kafka.service.IProduceService;
import com.valdanix.kafka.to.kafka.dto.KafkaGpsData;
import com.valdanix.util.kafka.producer.SimpleProducerConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DataProducer {

    private static final Logger LOGGER = LoggerFactory.getLogger(DataProducer.class);

    /**
     * Resolved once at startup; if the property is missing, bean creation fails because there is
     * no default.
     */
    @Value("${kafka.producer.topic}")
    private String topic;

    @Autowired
    private IProduceService produceService;

    @Autowired
    SimpleProducerConfig simpleProducerConfig;

    public Boolean process(KafkaGpsData kafkaGpsData) throws Exception {
        String msg = JSON.toJSONString(kafkaGpsData);
        LOGGER.info("produce published msg {}", msg);
        // The guid is the record key, and any exception from publishing goes back to the caller.
        return produceService.syncPublishMessage(topic, kafkaGpsData.getGuid(), msg);
    }
}

/*
 * Stand-in for the maker's Kafka library: sends with a KafkaProducer and
 * waits for the broker's acknowledgement; a failure throws to the caller.
 */
package com.valdanix.device.lib.kafka.service;

import com.valdanix.util.kafka.producer.SimpleProducerConfig;

import java.util.Properties;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.springframework.stereotype.Service;

@Service
public class ProduceService implements IProduceService {

    private final KafkaProducer<String, String> producer;

    public ProduceService(SimpleProducerConfig simpleProducerConfig) {
        Properties props = new Properties();
        props.put("bootstrap.servers", simpleProducerConfig.getServers());
        producer = new KafkaProducer<>(props, new StringSerializer(), new StringSerializer());
    }

    @Override
    public boolean syncPublishMessage(String topic, String key, String msg) throws Exception {
        producer.send(new ProducerRecord<>(topic, key, msg)).get();
        return true;
    }
}

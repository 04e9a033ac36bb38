/*
 * Bridges consumed records to DataProducer. Each record value is parsed as MyMsg JSON, its params
 * are copied into a fresh KafkaGpsData, and that is republished; the boolean result goes back to
 * AbsKafkaMsgListener.
 */
package com.valdanix.kafka.to.kafka.service;

import com.alibaba.fastjson.JSON;
import com.valdanix.das.msg.IMsg;
import com.valdanix.device.lib.kafka.listener.AbsKafkaMsgListener;
import com.valdanix.device.util.bean.BeanUtil;
import com.valdanix.kafka.to.kafka.dto.KafkaGpsData;
import com.valdanix.kafka.to.kafka.producer.DataProducer;
import com.valdanix.mps.MyMsg;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataListener extends AbsKafkaMsgListener {

    @Autowired
    private DataProducer dataProducer;

    @Override
    protected boolean handleMessage(ConsumerRecord<String, String> consumerRecord) {
        logger.info("received published msg. topic {} partition {}:\n{}",
                consumerRecord.topic(), consumerRecord.partition(), consumerRecord.value());
        // Malformed JSON makes parseObject throw, and that exception is not caught in this method.
        MyMsg msg = JSON.parseObject(consumerRecord.value(), MyMsg.class);
        // A null parse result is logged but reported as true, the same value a successful publish
        // returns.
        if (msg == null) {
            logger.error("received msg is not MyMsg type");
            return true;
        }
        return onReceivedPublishedMsg(msg);
    }

    private boolean onReceivedPublishedMsg(IMsg msg) {
        KafkaGpsData kafkaGpsData = new KafkaGpsData();
        try {
            // Params are copied onto the bean by property name; an exception from this copy or
            // from publishing is logged and yields false. A null Boolean from process also lands
            // there, because unboxing it throws inside the try.
            BeanUtil.populate(kafkaGpsData, msg.getParams());
            return dataProducer.process(kafkaGpsData);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return false;
    }
}
